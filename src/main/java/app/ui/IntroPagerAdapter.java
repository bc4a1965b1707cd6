/*
 * ViewPager2 adapter for the intro screen with a fixed three pages. Each page is a new
 * IntroPageFragment that is told its index through a position argument.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.intro.IntroPageFragment;
import checks.KotlinChecks;

public final class IntroPagerAdapter extends FragmentStateAdapter {
    public IntroPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        KotlinChecks.checkNotNullParameter(fragmentActivity, "activity");
    }

    @Override
    public final Fragment createFragment(int i) {
        IntroPageFragment introPageFragment = new IntroPageFragment();
        // Capacity 1 matches the single int stored. The index runs from 0 to 2 because
        // getItemCount returns 3.
        Bundle bundle = new Bundle(1);
        bundle.putInt("position", i);
        introPageFragment.setArguments(bundle);
        return introPageFragment;
    }

    @Override
    public final int getItemCount() {
        return 3;
    }
}
