/*
 * Supplies the ViewPager with two CameraPermissionFragment pages and keeps them in the given
 * FragmentManager under tags built from the container id and the position. The ViewPager calls
 * startUpdate, then instantiateItem and destroyItem for pages entering or leaving its window,
 * setPrimaryItem for the page on screen, and finally finishUpdate. The adapter queues attach, add
 * and detach on one shared pending transaction and commits it at the end of the pass.
 * currentFragment tracks the single page whose menu and user-visible hint are on. State saving
 * does nothing, so no page data is restored through the adapter.
 */
package app.intro;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import checks.KotlinChecks;

import com.elrovik.translator.cat.dog.prank.sound.R;

import java.util.ArrayList;

/**
 * Fragment-based pager adapter. Add and remove operations for one update pass are batched into a
 * single FragmentTransaction, which is committed in finishUpdate.
 */
public final class FakeCallPagerAdapter extends PagerAdapter {
    /**
     * The pending record for the current update pass; null between passes.
     */
    public FragmentTransaction transaction;
    /**
     * The page last made primary. It is null before the first setPrimaryItem and after that page
     * is destroyed.
     */
    public Fragment currentFragment;
    /**
     * True only while finishUpdate is inside its commit call.
     */
    public boolean committing;
    public final FragmentManager fragmentManager;
    /**
     * The constructor fills this with two entries; positions index straight into it.
     */
    public final ArrayList<Fragment> pages;
    /**
     * Used only to look up the page title strings.
     */
    public final FakeCallFragment fakeCallFragment;

    /**
     * Two CameraPermissionFragment pages are built up front, with page_call 0 and 1. getCount
     * follows this list.
     */
    public FakeCallPagerAdapter(FakeCallFragment fakeCallFragment, FragmentManager fragmentManager) {
        super();

        this.fakeCallFragment = fakeCallFragment;
        this.transaction = null;
        this.currentFragment = null;
        ArrayList<Fragment> list = new ArrayList<Fragment>();
        Bundle args = new Bundle();
        args.putInt("page_call", 0);

        CameraPermissionFragment page = new CameraPermissionFragment();
        page.setArguments(args);
        list.add(page);
        // Each page gets a fresh Bundle, so the second page's argument does not overwrite the
        // first's.
        args = new Bundle();
        args.putInt("page_call", 1);
        page = new CameraPermissionFragment();
        page.setArguments(args);
        list.add(page);

        this.pages = list;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // The record is created lazily. destroyItem and instantiateItem share it until
        // finishUpdate clears it.
        if (transaction == null) {
            FragmentManager manager = this.fragmentManager;
            // getClass throws NullPointerException when no manager was passed, so the failure
            // comes before any transaction is begun.
            manager.getClass();
            FragmentTransaction created = manager.beginTransaction();
            this.transaction = created;
        }

        FragmentTransaction current = this.transaction;

        // detach keeps the fragment and its state in the manager, so a later instantiateItem at
        // the same position finds it by tag and re-attaches it instead of adding a new one.
        current.detach(fragment);

        // Clearing currentFragment keeps later visibility comparisons from matching a destroyed
        // page.
        if (fragment.equals(this.currentFragment)) {
            this.currentFragment = null;
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction = this.transaction;
        // A pass with no instantiateItem or destroyItem call leaves transaction null, so nothing
        // is committed.
        if (transaction != null) {
            // The committing flag guards against re-entry. A nested finishUpdate during the commit
            // skips committing but still drops the record.
            if (!this.committing) {
                try {
                    this.committing = true;
                    // A record already being added to the back stack is refused before it reaches
                    // the manager.
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    // The finally block resets the flag even if the commit throws, so later passes
                    // are not skipped.
                    this.committing = false;
                }
            }
            // The record is dropped after every pass, and the next pass starts a new one.
            this.transaction = null;
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        // This is two for the list the constructor builds; any later change to pages changes the
        // count.
        return this.pages.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final CharSequence getPageTitle(int position) {
        // Position 1 gives the cat title. Position 0 and every position above 1 give the dog
        // title.
        if (position != 0) {
            if (position != 1) {
                String string2 = this.fakeCallFragment.getString(R.string.dog);
                KotlinChecks.checkNotNullExpressionValue(string2, "{\n                    ge…ng.dog)\n                }");
                return string2;
            }
            String string3 = this.fakeCallFragment.getString(R.string.cat);
            KotlinChecks.checkNotNullExpressionValue(string3, "{\n                    ge…ng.cat)\n                }");
            return string3;
        }
        String string4 = this.fakeCallFragment.getString(R.string.dog);
        KotlinChecks.checkNotNullExpressionValue(string4, "{\n                    ge…ng.dog)\n                }");
        return string4;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup container, int position) {
        // This is the same lazy start as in destroyItem: whichever of the two runs first in a pass
        // creates the record.
        if (this.transaction == null) {
            FragmentManager manager = this.fragmentManager;
            manager.getClass();
            FragmentTransaction created = manager.beginTransaction();
            this.transaction = created;
        }
        // The tag format is android:switcher:<containerId>:<position>. For example, container id
        // 42 at position 1 gives "android:switcher:42:1".
        long itemId = position;
        String name = "android:switcher:" + container.getId() + ":" + itemId;
        Fragment fragment = this.fragmentManager.findFragmentByTag(name);

        // A fragment found under that tag is queued as an operation on the pending record instead
        // of being added again.
        if (fragment != null) {
            FragmentTransaction pending = this.transaction;
            pending.attach(fragment);
        } else {
            // Otherwise the listed page is added under the same tag. pages.get throws for any
            // position of 2 or more.
            Object item = this.pages.get(position);
            KotlinChecks.checkNotNullExpressionValue(item, "listFragment[position]");
            fragment = (Fragment) item;
            FragmentTransaction current = this.transaction;
            String name2 = "android:switcher:" + container.getId() + ":" + itemId;
            // The fragment's view goes into the container with this id once the transaction is
            // committed in finishUpdate.
            current.add(container.getId(), fragment, name2);
        }

        // Non-primary pages start with menu visibility and the user-visible hint off.
        // setPrimaryItem turns them on for the current page.
        Fragment fm = this.currentFragment;
        // The comparison is by identity, and the page that is already primary keeps its menu and
        // hint on.
        if (fragment != fm) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object object) {
        // A page matches a view only when that fragment's root view is the very same object.
        return ((Fragment) object).getView() == view;
    }

    /**
     * Ignores any saved state, matching saveState, which returns null.
     */
    @Override // androidx.viewpager.widget.PagerAdapter
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Parcelable saveState() {
        return null;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Only one page at a time has its menu and user-visible hint on.
        if (fragment != this.currentFragment) {
            // fragment2 is null on the first pick, or after destroyItem cleared the field, so then
            // nothing is switched off.
            Fragment fragment2 = this.currentFragment;
            if (fragment2 != null) {
                fragment2.setMenuVisibility(false);
                this.currentFragment.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            // Later instantiateItem calls compare against this field, which leaves the page on
            // screen visible.
            this.currentFragment = fragment;
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void startUpdate(ViewGroup container) {
        // A container with View.NO_ID (-1) would make every tag share the same id, so it is
        // rejected before any update begins.
        if (container.getId() == -1) {
            // For example, a pager created in code without setId still has id -1, so it fails here
            // on its first update.
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
