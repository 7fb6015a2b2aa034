/*
 * Abstract base for match-details rows. Besides the item itself, bind receives the items above and
 * below it, so a row can depend on its neighbours.
 */
package app.events.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

public abstract class MatchDetailsViewHolder2 extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public MatchDetailsViewHolder2(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    public abstract void bind(MatchDetailsUI top, MatchDetailsUI current, MatchDetailsUI bottom);
}
