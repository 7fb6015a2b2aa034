/*
 * Click listener for a player market group row that sends the group to its
 * PlayerMarketGroupViewHolder, which opens the market chooser.
 */
package app.events.ui;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI;

public final class MarketGroupClickListener implements View.OnClickListener {
    /**
     * Set to 0 for the selection name text and 1 for the arrow icon. Both values reach the same
     * call.
     */
    public final int actionKind;
    public final PlayerMarketGroupViewHolder listener;
    public final SelectionPlayerMarketGroupUI selection;

    public MarketGroupClickListener(PlayerMarketGroupViewHolder playerMarketGroupViewHolder, SelectionPlayerMarketGroupUI selectionPlayerMarketGroupUI, int i) {
        this.actionKind = i;
        this.listener = playerMarketGroupViewHolder;
        this.selection = selectionPlayerMarketGroupUI;
    }
    // Handle view clicks

    @Override
    public final void onClick(View view) {
        // Every kind, including any value other than 0 or 1, calls dispatchSelection with the same
        // group.
        switch (this.actionKind) {
            case 0:
                this.listener.dispatchSelection(this.selection);
                return;
            default:
                this.listener.dispatchSelection(this.selection);
                return;
        }
    }
}
