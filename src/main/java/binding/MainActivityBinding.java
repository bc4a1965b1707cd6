/*
 * Holds the views of the main screen, which are a ViewPager2 for the pages and five TextView tabs
 * for translator, sound, prank, whistle and fake call. Around them sit a title, two image buttons
 * and a banner container. The constructor stores the references as given, and getRoot returns the
 * ConstraintLayout that the activity shows.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The five-tab main screen, animal_activity_main: btnSettings is the back button, btnMore opens
 * the languages.
 */
public final class MainActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnSettings;
    public final ImageView btnMore;
    public final FrameLayout flBanner;
    public final View line;
    public final TextView tvFakeCall;
    public final TextView tvPrank;
    public final TextView tvSound;
    public final TextView tvTitle;
    public final TextView tvTranslator;
    public final TextView tvWhistle;
    /**
     * The five tab TextViews and this pager are separate views, so the screen has to keep the
     * highlighted tab and the current page in step itself.
     */
    public final ViewPager2 viewPager;

    /**
     * Nothing is looked up or checked here, and every field holds exactly the reference passed in.
     */
    public MainActivityBinding(ConstraintLayout root, ImageView btnSettings, ImageView btnMore,
            FrameLayout flBanner, View line, TextView tvFakeCall, TextView tvPrank,
            TextView tvSound, TextView tvTitle, TextView tvTranslator, TextView tvWhistle,
            ViewPager2 viewPager) {
        this.root = root;
        this.btnSettings = btnSettings;
        this.btnMore = btnMore;
        this.flBanner = flBanner;
        this.line = line;
        this.tvFakeCall = tvFakeCall;
        this.tvPrank = tvPrank;
        this.tvSound = tvSound;
        this.tvTitle = tvTitle;
        this.tvTranslator = tvTranslator;
        this.tvWhistle = tvWhistle;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
