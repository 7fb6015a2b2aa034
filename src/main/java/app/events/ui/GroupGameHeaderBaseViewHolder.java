/*
 * Abstract base for group-game header rows. It keeps the view binding, uses the binding's root as
 * the item view and leaves binding of a GroupGameHeaderModelUI item to subclasses.
 */
package app.events.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI;

public abstract class GroupGameHeaderBaseViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public GroupGameHeaderBaseViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    public abstract void bind(GroupGameHeaderModelUI groupGameHeaderModelUI);
}
