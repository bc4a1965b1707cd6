/*
 * Binds the training tab. inflate reads fragment_tabs through BindingViews, and the private
 * constructor casts its root and fetches the pager and tab strip, throwing if either id is
 * missing. It uses the same view_pager and tab_layout ids as the fake call tab. Here the pager is
 * a ViewPager2, so the cast each binding applies to that id differs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.google.android.material.tabs.TabLayout;

/** The training tab (clicker and whistle pages), fragment_tabs. */
public final class TabsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    private TabsBinding(View view) {
        root = (ConstraintLayout) view;
        viewPager = BindingViews.require(view, R.id.view_pager);
        tabLayout = BindingViews.require(view, R.id.tab_layout);
    }

    public static TabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TabsBinding(BindingViews.inflate(inflater, R.layout.fragment_tabs, parent, attachToParent));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
