/*
 * Shows AnimalItem rows with an icon and title and marks the row at selectedPosition with its own
 * background and text colour. Titles come from the activity passed to the constructor. Colours are
 * resolved through themeContext, which is taken from the RecyclerView on each onCreateViewHolder.
 * Each bind attaches an AdapterItemClickListener carrying this adapter, the position and the item,
 * and callers fill items.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.elrovik.translator.cat.dog.prank.sound.activity.SelectAnimalActivityAnimal;
import androidx.core.content.ContextCompat;
import model.AnimalItem;
import checks.KotlinChecks;
import callback.AnimalSelectListener;

import java.util.ArrayList;

public final class SelectAnimalAdapter extends RecyclerView.Adapter {
    /**
     * -1 means no choice: no position equals it, so every row starts with the plain background.
     */
    public int selectedPosition = -1;

    public final ArrayList items;

    public final Context context;

    public AnimalSelectListener listener;

    /**
     * Null until the first onCreateViewHolder. RecyclerView always creates a holder before binding
     * it, so getColor below never sees it unset.
     */
    public Context themeContext;;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KotlinChecks.checkNotNullParameter(holder, "holder");
        SelectAnimalViewHolder holder1 = (SelectAnimalViewHolder)holder;
        AnimalItem items = (AnimalItem)  this.items.get(position);
        KotlinChecks.checkNotNullParameter(items, "item");
        KotlinChecks.checkNotNullParameter(context, "context");
        holder1.icon.setImageResource(items.image);
        // The title is resolved through the activity context, while the colour below comes from
        // the parent's context.
        holder1.name.setText(context.getString(items.title));
        if (position == this.selectedPosition) {
            holder1.layout.setBackgroundResource(R.drawable.bg_animal_list_select);
            // ContextCompat.getColor resolves the colour against themeContext, so it follows the
            // RecyclerView's theme.
            holder1.name.setTextColor(ContextCompat.getColor(themeContext, R.color.color_text_select_animal));
        } else {
            holder1.layout.setBackgroundResource(R.drawable.bg_animal_list);
            holder1.name.setTextColor(ContextCompat.getColor(themeContext, R.color.color_text));
        }

        holder.itemView.setOnClickListener(new AdapterItemClickListener(this,position, items, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinChecks.checkNotNullParameter(parent, "parent");
        this.themeContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_animal, parent, false);
        KotlinChecks.checkNotNullExpressionValue(view, "from(parent.context)\n   …ct_animal, parent, false)");
        return new SelectAnimalViewHolder(view);
    }

    /**
     * Needs a SelectAnimalActivityAnimal but keeps it only as a Context for string lookups.
     */
    public SelectAnimalAdapter(SelectAnimalActivityAnimal context) {
        super();
        KotlinChecks.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = new ArrayList();
    }
}
