/*
 * Holds one row's FakeCallBinding and passes the binding's root view to RecyclerView as the item
 * view.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import databinding.FakeCallBinding;

public final class FakeCallViewHolder extends RecyclerView.ViewHolder {
    public final FakeCallBinding binding;

    public FakeCallViewHolder(FakeCallBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
