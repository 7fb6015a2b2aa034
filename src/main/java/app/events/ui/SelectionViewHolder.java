/*
 * Holds a row binding together with the view-type code it was built for; as written, bind only
 * copies that code into a local, and the content and background helpers have empty bodies, so no
 * view changes.
 */
package app.events.ui;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

public final class SelectionViewHolder extends BaseMatchDetailsViewHolder2 {

    public final int viewType;

    private void bindContent(MatchDetailsUI previousItem, MatchDetailsUI item, MatchDetailsUI nextItem) {
    }

    private void bindBackground(MatchDetailsUI previousItem, MatchDetailsUI item, MatchDetailsUI nextItem) {
    }

    @Override
    public final void bind(MatchDetailsUI previousItem, MatchDetailsUI item, MatchDetailsUI nextItem) {
        int viewType = this.viewType;
    }

    public SelectionViewHolder(ViewBinding binding, int viewType) {
        super(binding);

        this.viewType = viewType;
    }
}
