package app.intro;

import tabs.Tab;
import tabs.TabSelectionListener;

/**
 * A tab listener whose callbacks all do nothing, so registering it does not change tab behaviour.
 */
public final class EmptyTabListener implements TabSelectionListener {
    @Override
    public final void onTabSelected(Tab tab) {
    }

    @Override
    public final void onTabUnselected(Tab tab) {
    }

    @Override
    public final void onTabReselected(Tab tab) {
    }
}
