/*
 * Feeds a RecyclerView with one of two row kinds, chosen once by which constructor runs: animal
 * image rows, or prank sound rows with an icon and a name. The final mode field drives all three
 * switches, so view creation, binding and click handling always agree on the row kind. Rows are
 * bound from the adapter's own items list. Each bound row gets a click listener built at bind time
 * that holds the item and this adapter.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.intro.FragmentHolder;

import com.elrovik.translator.cat.dog.prank.sound.R;

import handlers.AnimalClickHandler;

import java.util.ArrayList;
import java.util.List;

import model.AnimalItem;
import model.PrankSoundItem;

public final class AnimalListAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Holds an AnimalClickHandler in mode 0 or a FragmentHolder in mode 1, typed as Object; click
     * listeners built at bind time read it back from this adapter.
     */
    public final Object listener;

    public final ArrayList items;

    // 0 lists animals, any other value lists prank sounds
    public final int mode;

    /**
     * Mode 0: animal rows.
     */
    public AnimalListAdapter(Context context, AnimalClickHandler listener) {
        super();

        mode = 0;
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList();
    }

    /**
     * Both branches replace the list's contents with a copy of the given elements. Nothing here
     * notifies observers, so the RecyclerView shows the new rows only after the caller notifies
     * the adapter.
     */
    public final void setItems(List items) {
        switch (mode) {
            case 0:
                this.items.clear();
                this.items.addAll(items);
                break;
            default:
                this.items.clear();
                this.items.addAll(items);
                break;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrayList items = this.items;
        switch (mode) {
            case 0: {
                // Casts depend on mode: in mode 0 every element must be an AnimalItem and the
                // holder an AnimalViewHolder, otherwise a ClassCastException is thrown.
                AnimalViewHolder animalHolder = (AnimalViewHolder) holder;
                AnimalItem item = (AnimalItem) items.get(position);
                animalHolder.image.setImageResource(item.imageRes);
                // Kind 0 tells ItemClickListener to read the item as an AnimalItem and this
                // adapter as its owner.
                holder.itemView.setOnClickListener(new ItemClickListener(0, item, this));
                break;
            }
            default: {
                // In mode 1 every element must be a PrankSoundItem; the click listener also gets
                // the row position.
                SoundViewHolder soundHolder = (SoundViewHolder) holder;
                PrankSoundItem item = (PrankSoundItem) items.get(position);
                soundHolder.icon.setImageResource(item.imageRes);
                soundHolder.name.setText(item.name);
                holder.itemView.setOnClickListener(new AdapterItemClickListener(this, item, position, 0));
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        // The layout comes from mode alone and viewType is ignored, since one adapter never mixes
        // row kinds.
        switch (mode) {
            case 0:
                inflater = LayoutInflater.from(parent.getContext());

                View view = inflater.inflate(R.layout.item_list_animal, parent, false);
                return new AnimalViewHolder(view);

            default:
                inflater = LayoutInflater.from(parent.getContext());

                View soundView = inflater.inflate(R.layout.item_prank_sound, parent, false);
                return new SoundViewHolder(soundView);
        }
    }

    /**
     * Mode 1: prank sound rows.
     */
    public AnimalListAdapter(Context context, FragmentHolder listener) {
        super();

        mode = 1;
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList();
    }
}
