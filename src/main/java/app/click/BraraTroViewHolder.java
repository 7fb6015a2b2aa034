/*
 * Base row holder for BraraTroUI lists: it keeps the view binding, whose root becomes the row
 * view, and leaves drawing an item to each subclass's bind.
 */
package app.click;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.room.model.BraraTroUI;

public abstract class BraraTroViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BraraTroViewHolder(@NonNull ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(@NonNull BraraTroUI item);
}
