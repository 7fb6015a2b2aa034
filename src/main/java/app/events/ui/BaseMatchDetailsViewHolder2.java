/*
 * Abstract RecyclerView holder that keeps a row's view binding, uses the binding's root as the
 * item view, and leaves subclasses to bind an item together with its previous and next items.
 */
package app.events.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

public abstract class BaseMatchDetailsViewHolder2 extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    public abstract void bind(MatchDetailsUI previousItem, MatchDetailsUI item, MatchDetailsUI nextItem);

    public BaseMatchDetailsViewHolder2(ViewBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
