/*
 * Caches the icon, name and background layout of one animal row. They are looked up once when the
 * holder is created, so each later bind reuses the same views instead of searching the row again.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.translator.cat.dog.prank.sound.R;

/**
 * Holds the icon, background layout and name of an animal row.
 */
public final class SelectAnimalViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView name;
    public final LinearLayout layout;


    /**
     * itemView is the inflated row, and super keeps it as the holder's itemView.
     */
    public SelectAnimalViewHolder(View itemView) {
        super(itemView);
        // img_animal must be an ImageView, ln_animal a LinearLayout and tv_animal a TextView in
        // the row layout, or these casts throw. A missing id leaves the field null.
        this.icon = itemView.findViewById(R.id.img_animal);
        this.layout = itemView.findViewById(R.id.ln_animal);
        this.name = itemView.findViewById(R.id.tv_animal);
    }
}
