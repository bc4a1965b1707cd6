/*
 * Keeps the row's background container and sound image. Both are looked up once by ID when the
 * holder is made, so binds need no further findViewById calls.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.translator.cat.dog.prank.sound.R;

public final class PrankSmallViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final ConstraintLayout background;

    public PrankSmallViewHolder(View itemView) {
        super(itemView);
        this.background = itemView.findViewById(R.id.bg_sound);
        this.image = itemView.findViewById(R.id.imgSound);
    }
}
