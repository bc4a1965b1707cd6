/*
 * Holds a list row's animal image view, looked up once by id when the holder is created, so
 * binding can reuse it.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.translator.cat.dog.prank.sound.R;

public final class AnimalViewHolder extends RecyclerView.ViewHolder {
   public final ImageView image;

   public AnimalViewHolder(View itemView) {
      super(itemView);
      this.image = itemView.findViewById(R.id.img_animal_list);
   }
}
