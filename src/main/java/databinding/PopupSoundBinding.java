/*
 * Binds the sound players' timer popup. inflate reads popup_sound through BindingViews, and the
 * private constructor casts the root to a LinearLayout and fetches the seven options tv0 to tv6 in
 * order. Any missing id throws during construction, so a built binding always holds all seven.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elrovik.translator.cat.dog.prank.sound.R;

/** The timer popup of the sound players, popup_sound: options 0 (off) to 6. */
public final class PopupSoundBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tv0;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tv5;
    public final TextView tv6;

    private PopupSoundBinding(View view) {
        root = (LinearLayout) view;
        tv0 = BindingViews.require(view, R.id.tv_0);
        tv1 = BindingViews.require(view, R.id.tv_1);
        tv2 = BindingViews.require(view, R.id.tv_2);
        tv3 = BindingViews.require(view, R.id.tv_3);
        tv4 = BindingViews.require(view, R.id.tv_4);
        tv5 = BindingViews.require(view, R.id.tv_5);
        tv6 = BindingViews.require(view, R.id.tv_6);
    }

    public static PopupSoundBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the root's XML layout params. attachToParent
        // is false, so addView is never reached.
        return inflate(inflater, null, false);
    }

    public static PopupSoundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PopupSoundBinding(BindingViews.inflate(inflater, R.layout.popup_sound, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
