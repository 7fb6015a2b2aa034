/*
 * Row holder for match-details items that carry no data. bind ignores all three items, so the row
 * keeps its inflated layout unchanged.
 */
package app.events.ui;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

public final class EmptyMatchDetailsViewHolder extends MatchDetailsViewHolder2 {
    public EmptyMatchDetailsViewHolder(ViewBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public final void bind(MatchDetailsUI top, MatchDetailsUI current, MatchDetailsUI bottom) {
    }
}
