/*
 * Abstract base for event header result rows. It keeps the binding, uses the binding's root as the
 * item view, and lets subclasses bind one item together with its adapter position.
 */
package app.events.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventHeaderResult;

public abstract class HeaderResultViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public HeaderResultViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    public abstract void bind(EventHeaderResult eventHeaderResult, int position);
}
