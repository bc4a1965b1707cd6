/*
 * Lists AnimalSound images and marks the row at selectedPosition with the bg_item_sound drawable.
 * Each bind attaches an AdapterItemClickListener carrying this adapter, the position and the item.
 * items, listener and selectedPosition are set from outside, and the RecyclerView must be notified
 * after they change.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.translator.cat.dog.prank.sound.R;
import model.AnimalSound;
import checks.KotlinChecks;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class SoundAdapter extends RecyclerView.Adapter {
    /**
     * Starts at 0, so the first sound is marked until this is set.
     */
    public int selectedPosition;
    public Function1 listener;

    public final ArrayList items = new ArrayList();

    @Override
    public int getItemCount(){
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KotlinChecks.checkNotNullParameter(holder, "holder");
        SoundItemViewHolder holder1 = (SoundItemViewHolder)holder;
        AnimalSound items = (AnimalSound)this.items.get(position);
        KotlinChecks.checkNotNullParameter(items, "item");

        holder1.image.setImageResource(items.imageRes);
        if (position == this.selectedPosition) {
            holder1.background.setBackgroundResource(R.drawable.bg_item_sound);
        } else {
            // Clearing the background removes a highlight the recycled view may still show from
            // another position.
            holder1.background.setBackground(null);
        }
        holder.itemView.setOnClickListener(new AdapterItemClickListener(this,position, items,3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinChecks.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound, parent, false);
        KotlinChecks.checkNotNullExpressionValue(view, "from(parent.context).inf…tem_sound, parent, false)");
        return new SoundItemViewHolder(view);
    }

}
