/*
 * Inflates its view from a lazily created binding, then in onViewCreated plugs a
 * FakeCallPagerAdapter into the view pager, adds a PageChangeListener and ties the tab strip to
 * the pager. The fragment lifecycle runs onCreateView before onViewCreated. Both methods reach the
 * same binding instance because the Lazy caches it.
 */
package app.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import checks.KotlinChecks;

import kotlin.LazyKt;

/**
 * Hosts the fake call pager (dog and cat calls) and its tab strip. The binding is built lazily on the first getBinding
 * call.
 */
public final class FakeCallFragment extends Fragment {
    public static final int FIRST_PAGE = 0;
    /**
     * AnimalListFactory builds the binding on the first getValue; every later call returns that
     * same object.
     */
    public final kotlin.Lazy binding = LazyKt.lazy(new factory.AnimalListFactory(this, 7));

    public final databinding.FakeCallTabBinding getBinding() {
        return (databinding.FakeCallTabBinding) this.binding.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinChecks.checkNotNullParameter(inflater, "inflater");
        // The root returned here is the view the framework later passes to onViewCreated.
        return getBinding().root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager scopes the page fragments to this fragment's lifecycle rather
        // than the activity's.
        FragmentManager fm = getChildFragmentManager();
        KotlinChecks.checkNotNullExpressionValue(fm, "childFragmentManager");
        FakeCallPagerAdapter adapter = new FakeCallPagerAdapter(this, fm);
        
        getBinding().viewPager.setAdapter(adapter);
        getBinding().viewPager.addOnPageChangeListener(new PageChangeListener());
        // This runs after setAdapter so the tabs are built from the adapter's page titles.
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
    }
}
