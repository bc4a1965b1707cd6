/*
 * Feeds a RecyclerView from the public items list of FakeCallItem objects. onCreateViewHolder
 * inflates item_fake_call, finds its image view and wraps both in a FakeCallBinding held by a
 * FakeCallViewHolder. onBindViewHolder then sets the item's image resource and attaches an
 * ItemClickListener built from this adapter and the item. Callers fill items and set listener
 * directly, and the adapter never changes either, so the RecyclerView must be notified after items
 * changes.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.intro.FakeCallCallback;
import databinding.FakeCallBinding;
import com.elrovik.translator.cat.dog.prank.sound.R;
import model.FakeCallItem;
import checks.KotlinChecks;
import viewutil.ViewUtils;
import views.ViewFinder;

import java.util.ArrayList;

public final class FakeCallAdapter extends RecyclerView.Adapter {
    public FakeCallCallback listener;
    public final ArrayList items = new ArrayList();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FakeCallViewHolder callHolder = (FakeCallViewHolder) holder;
        KotlinChecks.checkNotNullParameter(callHolder, "holder");
        ArrayList list = this.items;
        // An empty list skips binding entirely. A non-empty list still needs position below its
        // size, or get throws IndexOutOfBoundsException.
        if (list.size() != 0) {
            Object data = list.get(position);
            KotlinChecks.checkNotNullExpressionValue(data, "listCall[position]");
            FakeCallItem item = (FakeCallItem)data;
            ImageView binding = (ImageView) callHolder.binding.label;
            binding.setImageResource(item.image);
            // A new listener is made on every bind, so a recycled view's click carries the item
            // now shown rather than the one it showed before.
            callHolder.itemView.setOnClickListener(new ItemClickListener(2, this, item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinChecks.checkNotNullParameter(parent, "parent");
        // Inflated with no parent and attachToRoot false, so the view comes back detached and
        // RecyclerView adds it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fake_call, (ViewGroup)((ViewGroup)null), false);
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.image, itemView);
        // A layout without R.id.image fails here with a message naming the missing resource,
        // rather than with a null image at bind time.
        if (imageView == null) {
            String prefix = "Missing required view with ID: ";
            String resourceName = itemView.getResources().getResourceName(R.id.image);
            String message = prefix.concat(resourceName);
            throw new NullPointerException(message);
        } else {
            // The layout's root element must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout)itemView;
            FakeCallBinding binding = new FakeCallBinding(3, imageView, root);
            return new FakeCallViewHolder(binding);
        }
    }
}
