/*
 * Shows prank sounds in a two-column grid. The view binding is created lazily, so onCreateView and
 * onViewCreated share one instance. The adapter receives this fragment through a FragmentHolder
 * and its items from SoundCatalog.prankSounds.
 */
package app.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.SoundCatalog;

import kotlin.Lazy;

import databinding.AnimalListBinding;

import kotlin.LazyKt;

import factory.AnimalListFactory;

import app.ui.list.AnimalListAdapter;

public final class AnimalSoundFragment extends Fragment {
    public static final int DEFAULT_PAGE = 0;
    /**
     * The first getValue call, in onCreateView, creates the binding; every later call returns that
     * same object.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new AnimalListFactory(this, 8));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ((AnimalListBinding) bindingLazy.getValue()).root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        // Wraps this fragment so the adapter can call back into it.
        FragmentHolder holder = new FragmentHolder(this);
        AnimalListAdapter adapter = new AnimalListAdapter(context, holder);
        Context itemsContext = requireContext();
        adapter.setItems(SoundCatalog.prankSounds(itemsContext));
        RecyclerView recyclerView = ((AnimalListBinding) bindingLazy.getValue()).rcvList;
        requireContext();
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        ((AnimalListBinding) bindingLazy.getValue()).rcvList.setAdapter(adapter);
    }
}
