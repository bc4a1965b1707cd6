/*
 * Caches the three views of a drop-down row (image, title label and selection tick), looked up
 * once by id so DropDownAdapter can rebind them without searching the view tree.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.translator.cat.dog.prank.sound.R;

public final class DropDownViewHolder extends RecyclerView.ViewHolder {

    public final ImageView image;

    public final TextView label;

    public final ImageView tick;

    public DropDownViewHolder(View itemView) {
        super(itemView);
        this.image = itemView.findViewById(R.id.img_animal_list);
        this.label = itemView.findViewById(R.id.tv_animal_list);
        this.tick = itemView.findViewById(R.id.tickCircle);
    }
}
