/*
 * Hosts a ViewPager2 of pages from TabPagerAdapter, with tabs linked to it by a TabLayoutMediator.
 * The binding is created lazily and shared by onCreateView, onViewCreated and onPause. When this
 * fragment pauses, it forwards the pause to the fragment of the current page that the adapter
 * holds: the ClickerFragment on page 0 and the WhistleFragment on any other page.
 */
package app.intro;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.consent.ConsentErrorCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Lazy;

import databinding.TabsBinding;

import kotlin.LazyKt;

import factory.AnimalListFactory;

import app.ui.list.TabPagerAdapter;

public final class TabsFragment extends Fragment {
    public static final int DEFAULT_PAGE = 0;
    public TabPagerAdapter adapter;
    /**
     * Created on first getBinding call and reused afterwards.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new AnimalListFactory(this, 9));

    public final TabsBinding getBinding() {
        return (TabsBinding) bindingLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getBinding().root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.d("TAG1323232323", "onPause: 1");
        // The adapter is null until onViewCreated has run, so an early pause forwards nothing.
        if (adapter != null) {
            if (getBinding().viewPager.getCurrentItem() == 0) {
                // The page fragments may not exist yet, so a null field is skipped.
                if (adapter.animalFragment != null) {
                    ClickerFragment animalFragment = adapter.animalFragment;
                    // This is a plain method call on the child fragment and does not move its
                    // lifecycle state.
                    animalFragment.onPause();
                }
            } else {
                if (adapter.soundFragment != null) {
                    WhistleFragment soundFragment = adapter.soundFragment;
                    soundFragment.onPause();
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new TabPagerAdapter(requireActivity());
        getBinding().viewPager.setAdapter(adapter);

        TabLayout tabLayout = getBinding().tabLayout;
        ViewPager2 viewPager = getBinding().viewPager;
        // The third argument acts as the tab configuration strategy and is called for each tab.
        // attach throws if the ViewPager2 has no adapter, so setAdapter must run first.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new ConsentErrorCallback(this, 20));
        // Attach the mediator: link page changes and tab selection both ways
        mediator.attach();

        // Has no effect, since every callback of this listener is empty.
        getBinding().tabLayout.addOnTabSelectedListener(new EmptyTabListener());
    }
}
