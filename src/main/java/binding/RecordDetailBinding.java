/*
 * Inflates activity_record_detail through BindingViews and then resolves each child by id in the
 * private constructor. Because the constructor is private, inflate is the only way to get an
 * instance. RecordDetailLayoutIds wraps the three-argument inflate so that BaseActivity can call
 * it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrovik.translator.cat.dog.prank.sound.R;

import databinding.BindingViews;

/** The recording player, activity_record_detail. */
public final class RecordDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final TextView tvDuration;
    public final ImageView btnPlay;
    public final ImageView btnShare;
    public final ImageView btnDelete;

    private RecordDetailBinding(View view) {
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        root = (ConstraintLayout) view;
        // Each id is resolved once here, so the click handlers later read the fields directly.
        btnBack = BindingViews.require(view, R.id.btn_back);
        tvDuration = BindingViews.require(view, R.id.tv_duration);
        btnPlay = BindingViews.require(view, R.id.btn_play);
        btnShare = BindingViews.require(view, R.id.btn_share);
        btnDelete = BindingViews.require(view, R.id.btn_delete);
    }

    public static RecordDetailBinding inflate(LayoutInflater inflater) {
        // This single-argument form gives no parent and no attach, the same arguments BaseActivity
        // passes through RecordDetailLayoutIds.
        return inflate(inflater, null, false);
    }

    public static RecordDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RecordDetailBinding(BindingViews.inflate(inflater, R.layout.activity_record_detail, parent, attachToParent));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
