/*
 * Supplies the pages of a ViewPager2, creating a new fragment each time the pager asks for a
 * position.
 */
package app.ui.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.intro.AnimalFragment;
import app.intro.AnimalSoundFragment;
import app.intro.FakeCallFragment;
import app.intro.PermissionDialogFragment;
import app.intro.TabsFragment;

/**
 * Five pages in fixed order: AnimalSoundFragment, AnimalFragment, PermissionDialogFragment,
 * TabsFragment, FakeCallFragment.
 */
public final class FeaturePagerAdapter extends FragmentStateAdapter {
    public FeaturePagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Each page gets a fresh, empty argument Bundle. Any position outside 0 to 4 falls back to the
     * same fragment type as position 0, so an out-of-range request still yields a fragment instead
     * of failing.
     */
    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                Bundle bundle = new Bundle();
                fragment = new AnimalSoundFragment();
                fragment.setArguments(bundle);
                break;
            case 1:
                bundle = new Bundle();
                fragment = new AnimalFragment();
                fragment.setArguments(bundle);
                break;
            case 2:
                bundle = new Bundle();
                fragment = new PermissionDialogFragment();
                fragment.setArguments(bundle);
                break;
            case 3:
                bundle = new Bundle();
                fragment = new TabsFragment();
                fragment.setArguments(bundle);
                break;
            case 4:
                bundle = new Bundle();
                fragment = new FakeCallFragment();
                fragment.setArguments(bundle);
                break;
            default:
                bundle = new Bundle();
                fragment = new AnimalSoundFragment();
                fragment.setArguments(bundle);
                break;
        }

        return fragment;
    }

    /**
     * Must match the cases in createFragment. The pager asks only for positions 0 through 4, so
     * raising this number without adding a case would repeat the first page type.
     */
    @Override
    public final int getItemCount() {
        return 5;
    }

}
