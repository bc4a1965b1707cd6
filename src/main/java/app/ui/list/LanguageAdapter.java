/*
 * Shows LanguageItem rows with one highlighted choice. onBindViewHolder sets the title string and
 * loads the flag with Glide, then styles the row as selected or not by comparing its position with
 * selectedPosition. Clicks go to a DotClickListener built from the position and this adapter. The
 * context field must be set before the first bind, because titles are resolved through it.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function1;
import checks.KotlinChecks;
import model.LanguageItem;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter {
   public final ArrayList items = new ArrayList();

    public Function1 listener;
    /**
     * Index of the highlighted row. It starts at 0, so the first row shows as selected until this
     * changes, and changing it redraws nothing until the old and new rows are rebound.
     */
    public int selectedPosition;

    public Context context;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KotlinChecks.checkNotNullParameter(holder, "holder");
        LanguageViewHolder holder1 = (LanguageViewHolder) holder;
        LanguageItem items = (LanguageItem) this.items.get(position);
        Context context = this.context;
        // An unset context is passed to throwUninitializedProperty, because getString below needs
        // a non-null context.
        if (context == null) {
            KotlinChecks.throwUninitializedProperty("context");
            context = null;
        }

        KotlinChecks.checkNotNullParameter(items, "item");
        holder1.label.setText(context.getString(items.title));
        // Glide is bound to the flag view and loads into it, so a load for this row replaces any
        // pending load the recycled view had.
        Glide.with(holder1.flag).load(items.image).into(holder1.flag);
        // Each property set in the selected branch (background, text colour, radio icon) is set
        // again in the else branch, so a recycled view never keeps another row's highlight.
        if (position == this.selectedPosition) {
            holder1.background.setBackgroundResource(R.drawable.bg_btn_ads);
            holder1.label.setTextColor(Color.parseColor("#FFFFFF"));
            holder1.selectIcon.setImageResource(R.drawable.ic_radio_selected);
        } else {
            holder1.background.setBackgroundResource(R.drawable.bg_animal_list);
            holder1.label.setTextColor(Color.parseColor("#202632"));
            holder1.selectIcon.setImageResource(R.drawable.ic_radio_unselected);
        }

        // The listener keeps the position from bind time, so if rows move without a rebind, a
        // click reports the old index.
        holder.itemView.setOnClickListener((new DotClickListener(position, 0, this)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinChecks.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        KotlinChecks.checkNotNullExpressionValue(view, "from(parent.context).inf…_language, parent, false)");
        return new LanguageViewHolder(view);
    }
}
