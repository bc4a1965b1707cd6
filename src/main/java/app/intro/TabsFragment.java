package app.intro;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.PagerAdapterObserver;
import androidx.viewpager2.widget.ViewPager2;

import callback.ConsentErrorCallback;

import com.google.android.material.tabs.TabLayout;

import core.LazyValue;

import databinding.TabsBinding;

import delegates.Lazies;

import factory.AnimalListFactory;

import app.ui.list.TabPagerAdapter;

import mediator.TabMediator;

import tabs.TabPageChangeCallback;
import tabs.TabSelectedPagerListener;

public final class TabsFragment extends Fragment {
    public TabPagerAdapter adapter;
    /**
     * The binding is created on first access and reused, so getBinding always returns the same
     * instance.
     */
    public final LazyValue bindingLazy = Lazies.lazy(new AnimalListFactory(this, 9));

    public final TabsBinding getBinding() {
        return (TabsBinding) bindingLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getBinding().root;
    }

    /**
     * Forwards the pause only to the page on screen. Index 0 is the animal page and any other
     * index is the sound page. A page that has not been created yet (null) is skipped.
     */
    @Override
    public final void onPause() {
        super.onPause();
        Log.d("TAG1323232323", "onPause: 1");
        if (adapter != null) {
            if (getBinding().viewPager.getCurrentItem() == 0) {
                if (adapter.animalFragment != null) {
                    AnimalPageFragment animalFragment = adapter.animalFragment;
                    animalFragment.onPause();
                }
            } else {
                if (adapter.soundFragment != null) {
                    SoundPageFragment soundFragment = adapter.soundFragment;
                    soundFragment.onPause();
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ViewPager2 adapter must be set before the mediator is attached, because attaching
        // throws when getAdapter returns null.
        adapter = new TabPagerAdapter(requireActivity());
        getBinding().viewPager.setAdapter(adapter);

        TabLayout tabLayout = getBinding().tabLayout;
        ViewPager2 viewPager = getBinding().viewPager;
        TabMediator mediator = new TabMediator(tabLayout, viewPager, new ConsentErrorCallback(this, 20));
        // Attach the mediator: link page changes and tab selection both ways
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The pager's adapter is captured into the mediator and checked in the same step.
        if ((mediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // The mediator is marked attached before any listener is registered, so a repeat attach is
        // rejected even if registration fails partway.
        mediator.attached = true;
        TabPageChangeCallback pageChangeCallback = new TabPageChangeCallback(tabLayout);
        mediator.pageChangeCallback = pageChangeCallback;
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        TabSelectedPagerListener tabSelectedListener = new TabSelectedPagerListener(viewPager, mediator.smoothScroll);
        mediator.tabSelectedListener = tabSelectedListener;
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // With autoRefresh on, the observer keeps the tabs in step with changes to the adapter's
        // data.
        if (mediator.autoRefresh) {
            PagerAdapterObserver observer = new PagerAdapterObserver(mediator, 1);
            mediator.adapterObserver = observer;
            ((RecyclerView.Adapter) mediator.adapter).registerAdapterDataObserver(observer);
        }
        // The tabs are built from the adapter first. setScrollPosition then moves the selected tab
        // and the indicator to the current page at offset 0.
        mediator.populateTabs();
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true);

        // This listener's callbacks are all empty.
        getBinding().tabLayout.addOnTabSelectedListener(new EmptyTabListener());
    }
}
