/*
 * Lists PrankSoundItem entries as small images and marks the one at selectedPosition with a
 * different circle drawable. Drawables come from the context passed to the constructor. Each bind
 * attaches an AdapterItemClickListener built from this adapter, the item and its position. items
 * starts empty and is filled by callers, who also move selectedPosition and must notify the
 * RecyclerView afterwards.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActivityHolder;
import com.elrovik.translator.cat.dog.prank.sound.R;
import model.PrankSoundItem;
import checks.KotlinChecks;

import java.util.ArrayList;

public final class PrankSoundSmallAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;

    public final ActivityHolder host;

    /**
     * Defaults to 0, so the first sound is marked until it is set; a value outside 0..size-1 marks
     * no row.
     */
    public int selectedPosition;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KotlinChecks.checkNotNullParameter(holder, "holder");
        PrankSmallViewHolder holder1 = (PrankSmallViewHolder)holder;
        PrankSoundItem items = (PrankSoundItem)this.items.get(position);
        boolean selected = position == this.selectedPosition;

        KotlinChecks.checkNotNullParameter(items, "item");
        KotlinChecks.checkNotNullParameter(context, "context");
        holder1.image.setImageResource(items.imageRes);
        // Both branches set a background, so a recycled row never keeps the selected circle from
        // another position.
        if (selected) {
            holder1.background.setBackground(context.getDrawable(R.drawable.bg_circle_small_selected));
        } else {
            holder1.background.setBackground(context.getDrawable(R.drawable.bg_circle_small));
        }

        // kind 1 routes clicks to the playback-switching branch of AdapterItemClickListener.
        holder.itemView.setOnClickListener(new AdapterItemClickListener(this, items, position, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinChecks.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prank_sound_small, parent, false);
        KotlinChecks.checkNotNullExpressionValue(view, "from(parent.context).inf…und_small, parent, false)");
        return new PrankSmallViewHolder(view);
    }

    /**
     * Only context is null-checked; host is stored as given.
     */
    public PrankSoundSmallAdapter(Context context, ActivityHolder host) {
        super();
        KotlinChecks.checkNotNullParameter(context, "context");
        this.context = context;
        this.host = host;
        this.items = new ArrayList();
    }
}
