/*
 * Keeps a sound row's image and its FrameLayout background. Both are found once by ID, so
 * SoundAdapter can swap the highlight on each bind without new lookups.
 */
package app.ui.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.translator.cat.dog.prank.sound.R;

public final class SoundItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final FrameLayout background;

    public SoundItemViewHolder(View itemView) {
        super(itemView);
        this.image = itemView.findViewById(R.id.img_item_sound);
        this.background = itemView.findViewById(R.id.bg_item_sound);
    }
}
