/*
 * Base RecyclerView holder built from a view binding: the binding's root becomes the item view,
 * and each subclass fills its row through bind with an event and an int.
 */
package app.events.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventUI;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    public abstract void bind(EventUI eventUI, int i);
}
