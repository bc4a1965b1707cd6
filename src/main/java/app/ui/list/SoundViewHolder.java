/*
 * Keeps a sound row's icon and name label, found once by ID when the holder is created. This saves
 * repeated lookups when rows are bound.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.translator.cat.dog.prank.sound.R;

public final class SoundViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView name;

    public SoundViewHolder(View itemView) {
        super(itemView);
        this.icon = itemView.findViewById(R.id.imgSound);
        this.name = itemView.findViewById(R.id.sonudName);
    }
}
