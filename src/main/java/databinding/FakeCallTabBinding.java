/*
 * Binds the fake call tab. inflate reads fragment_fake_call through BindingViews, and the private
 * constructor casts its root and fetches the pager and the tab strip, throwing if either id is
 * absent. Here the pager is the older ViewPager, unlike the training tab's ViewPager2.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.google.android.material.tabs.TabLayout;

/** The fake call tab (dog and cat pages), fragment_fake_call. */
public final class FakeCallTabBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    private FakeCallTabBinding(View view) {
        root = (ConstraintLayout) view;
        viewPager = BindingViews.require(view, R.id.view_pager);
        tabLayout = BindingViews.require(view, R.id.tab_layout);
    }

    public static FakeCallTabBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the root stays detached until whoever uses it adds it to
        // a parent, as when AnimalListFactory builds this binding.
        return inflate(inflater, null, false);
    }

    public static FakeCallTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FakeCallTabBinding(BindingViews.inflate(inflater, R.layout.fragment_fake_call, parent, attachToParent));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
