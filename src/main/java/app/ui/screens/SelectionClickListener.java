/*
 * Handles a click on the selection cell at a zero-based index by calling the host's
 * onSelectionClick with the one-based number, so index 0 becomes 1. Type 0 passes gameId, the
 * number row binding and NUMBER_SELECTION. Any other type passes drawId, the game row binding and
 * GAME_SELECTION.
 */
package app.ui.screens;

import android.view.View;

import bindings.FakeFirstItemBinding;

public final class SelectionClickListener implements View.OnClickListener {
    public final int type;
    public final ConfigManager host;
    public final int index;

    public SelectionClickListener(ConfigManager configManager, int index, int type) {
        this.type = type;
        this.host = configManager;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.host.onSelectionClick(this.index + 1, this.host.gameId, (FakeFirstItemBinding) this.host.binding.numberRow, "NUMBER_SELECTION");
                return;
            default:
                this.host.onSelectionClick(this.index + 1, this.host.drawId, (FakeFirstItemBinding) this.host.binding.gameRow, "GAME_SELECTION");
                return;
        }
    }
}
