/*
 * Holds the onboarding screen's views, found elsewhere and handed in whole: the pager of pages,
 * its dots indicator, the next button and a frame for a native ad. Nothing here checks the views
 * or how they relate. The constructor stores each as given, and getRoot returns the layout's root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** The onboarding screen, animal_activity_intro. */
public final class IntroBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnNext;
    public final DotsIndicator dotsIndicator;
    public final FrameLayout frNative;
    public final View viewFrame;
    public final ViewPager2 vpContainer;

    public IntroBinding(ConstraintLayout root, TextView btnNext, DotsIndicator dotsIndicator,
            FrameLayout frNative, View viewFrame, ViewPager2 vpContainer) {
        this.root = root;
        this.btnNext = btnNext;
        this.dotsIndicator = dotsIndicator;
        this.frNative = frNative;
        this.viewFrame = viewFrame;
        this.vpContainer = vpContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
