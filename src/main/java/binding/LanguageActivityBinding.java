/*
 * Holds the views of the language screen, which are a back button, a Done label, a FrameLayout
 * container, the language RecyclerView and a frame view. The constructor stores them as given and
 * getRoot returns the ConstraintLayout root.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The language screen, animal_activity_language. */
public final class LanguageActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final TextView btnDone;
    public final FrameLayout flNative;
    /**
     * The list of languages is shown in this RecyclerView, and a screen must give it an adapter
     * before it shows any rows.
     */
    public final RecyclerView rvLanguage;
    public final View viewFrame;

    /**
     * The references are stored exactly as passed, so the caller is responsible for looking each
     * one up.
     */
    public LanguageActivityBinding(ConstraintLayout root, ImageView btnBack, TextView btnDone,
            FrameLayout flNative, RecyclerView rvLanguage, View viewFrame) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.flNative = flNative;
        this.rvLanguage = rvLanguage;
        this.viewFrame = viewFrame;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
