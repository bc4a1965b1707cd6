/*
 * All three tab callbacks have empty bodies, so registering this listener changes nothing when
 * tabs are selected, unselected or reselected.
 */
package app.intro;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

public final class EmptyTabListener implements OnTabSelectedListener {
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
