/*
 * Supplies two ViewPager2 tabs, a ClickerFragment and a WhistleFragment. It keeps a reference to
 * the last instance it created of each, so callers can reach them.
 */
package app.ui.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.intro.ClickerFragment;
import app.intro.WhistleFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {

    /**
     * Null until the pager first creates page 0; replaced each time that page is recreated.
     */
    public ClickerFragment animalFragment;

    /**
     * Null until page 1 is first created; replaced on each recreation.
     */
    public WhistleFragment soundFragment;

    public TabPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        if (position == 0) {
            Bundle bundle = new Bundle();
            fragment = new ClickerFragment();
            fragment.setArguments(bundle);

            animalFragment = (ClickerFragment)fragment;
        } else if (position != 1) {
            Bundle bundle = new Bundle();
            fragment = new ClickerFragment();
            fragment.setArguments(bundle);

            animalFragment = (ClickerFragment)fragment;
        } else {
            Bundle bundle = new Bundle();
            fragment = new WhistleFragment();
            fragment.setArguments(bundle);

            soundFragment = (WhistleFragment)fragment;
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

}
