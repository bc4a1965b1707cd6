/*
 * Builds the fake video call's view holder from activity_video_call. A static inflate inflates the
 * layout, and the private constructor then finds each view by id under the new root. Because the
 * constructor is private, inflate is the only way in, so every instance holds the views of one
 * freshly inflated tree.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrovik.translator.cat.dog.prank.sound.R;

import databinding.BindingViews;

/**
 * The fake video call, activity_video_call: viewCall1 rings (btnAccept, btnDecline),
 * callContainer is the call (btnEndCall), btnReturn leaves.
 */
public final class VideoCallBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final VideoView videoView;
    public final TextView tvCallStatus;
    public final ConstraintLayout viewCall1;
    public final ImageView btnAccept;
    public final ImageView btnDecline;
    public final ConstraintLayout callContainer;
    public final PreviewView previewView;
    public final Chronometer chronometer;
    public final LinearLayout toolCall;
    public final ImageView btnEndCall;
    public final AppCompatButton btnReturn;
    public final View viewFrame;

    private VideoCallBinding(View view) {
        // Throws ClassCastException if the layout's outer view is anything but a ConstraintLayout.
        root = (ConstraintLayout) view;
        videoView = BindingViews.require(view, R.id.videoView);
        tvCallStatus = BindingViews.require(view, R.id.tvCallStatus);
        viewCall1 = BindingViews.require(view, R.id.viewCall1);
        btnAccept = BindingViews.require(view, R.id.btnAccept);
        btnDecline = BindingViews.require(view, R.id.btnDecline);
        callContainer = BindingViews.require(view, R.id.callContainer);
        previewView = BindingViews.require(view, R.id.previewView);
        chronometer = BindingViews.require(view, R.id.chronometer);
        toolCall = BindingViews.require(view, R.id.toolCall);
        btnEndCall = BindingViews.require(view, R.id.btnEndCall);
        btnReturn = BindingViews.require(view, R.id.btnReturn);
        viewFrame = BindingViews.require(view, R.id.viewFrame);
    }

    /**
     * Uses no parent and no attaching, the form for an activity that passes the root to
     * setContentView, as VideoCallActivity does.
     */
    public static VideoCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent and the attach flag go on to BindingViews.inflate; whatever view it returns
     * becomes the root that the constructor searches.
     */
    public static VideoCallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new VideoCallBinding(BindingViews.inflate(inflater, R.layout.activity_video_call, parent, attachToParent));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
