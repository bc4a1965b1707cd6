/*
 * Shows animal choices in a drop-down list. Each row has an image, a title and a tick that marks
 * the currently selected animal type. Rows are bound from items, and a row click builds an
 * ItemClickListener of kind 1 that passes the animal's type to listener.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.SoundSelectionHandler;

import kotlin.jvm.functions.Function1;

import com.elrovik.translator.cat.dog.prank.sound.R;

import java.util.ArrayList;

import model.AnimalItem;
import model.AnimalType;

import viewutil.ViewUtils;

public final class DropDownAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final Function1 listener;

    public final ArrayList items;

    /**
     * Compared by identity against each row's type on bind. It starts as DOG, and rows show a
     * changed tick only after they are rebound.
     */
    public AnimalType selected;

    public DropDownAdapter(Context context, SoundSelectionHandler listener) {
        super();

        this.context = context;
        this.listener = listener;
        this.items = new ArrayList();
        this.selected = AnimalType.DOG;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DropDownViewHolder dropDownHolder = (DropDownViewHolder) holder;
        AnimalItem item = (AnimalItem) items.get(position);
        Context context = this.context;
        int imageRes = item.imageRes;
        dropDownHolder.image.setImageResource(imageRes);
        // title is a string resource, resolved with the adapter's context.
        String name = context.getString(item.title);
        dropDownHolder.label.setText(name);
        AnimalType selected = this.selected;
        AnimalType type = item.type;
        ImageView tick = dropDownHolder.tick;
        // Only rows whose type matches show the tick and all others are hidden, which also clears
        // a tick left on a recycled view.
        if (selected == type) {
            ViewUtils.show(tick);
        } else {
            ViewUtils.hide(tick);
        }
        // Nothing here changes selected on click; only the listener is told.
        holder.itemView.setOnClickListener(new ItemClickListener(1, item, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.item_animal_drop_down, parent, false);
        return new DropDownViewHolder(view);
    }
}
