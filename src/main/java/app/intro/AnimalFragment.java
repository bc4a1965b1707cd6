/*
 * Shows an animal list in a RecyclerView, filled from SoundCatalog.animals() with a click handler
 * built on the attached context. onAttach stores the context, onCreateView inflates the layout and
 * wraps it in a binding, and onViewCreated reads both to build and attach the adapter. The stored
 * context is cleared again in onDetach.
 */
package app.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.facebook.appevents.SoundCatalog;

import databinding.FakeCallBinding;

import handlers.AnimalClickHandler;

import app.ui.list.AnimalListAdapter;

import views.ViewFinder;

public final class AnimalFragment extends Fragment {
    public static final int DEFAULT_PAGE = 0;
    public FakeCallBinding binding;
    public AnimalListAdapter adapter;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    public Context context;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sound, container, false);
        RecyclerView rcvAnimal = (RecyclerView) ViewFinder.findChildViewById(R.id.rcv_animal, view);
        if (rcvAnimal == null) {
            // The resource name is resolved only so the exception message names the missing view
            // ID.
            String resourceName = view.getResources().getResourceName(R.id.rcv_animal);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The RecyclerView passed here is read back through binding.label in onViewCreated.
        binding = new FakeCallBinding(2, rcvAnimal, (ConstraintLayout) view);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context con = context;
        // The adapter is only built when a context was stored by onAttach.
        if (con != null) {
            adapter = new AnimalListAdapter(con, new AnimalClickHandler(con, 7));
        }
        // The default items need no context, unlike SoundCatalog.prankSounds.
        adapter.setItems(SoundCatalog.animals());
        ((RecyclerView) binding.label).setAdapter(adapter);
    }
}
