/*
 * Caches the four views of a language row: flag, background layout, name label and selection icon.
 * Each is looked up once by id and cast to its widget type, so an id bound to another widget type
 * fails when the holder is built.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.translator.cat.dog.prank.sound.R;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {

    public final ImageView flag;

    public final RelativeLayout background;

    public final TextView label;

    public final ImageView selectIcon;

    public LanguageViewHolder(View itemView) {
        super(itemView);
        this.flag = (ImageView)itemView.findViewById(R.id.img_language);
        this.background = (RelativeLayout)itemView.findViewById(R.id.bg_language);
        this.label = (TextView) itemView.findViewById(R.id.tv_language);
        this.selectIcon = (ImageView)itemView.findViewById(R.id.iv_select);
    }

}
