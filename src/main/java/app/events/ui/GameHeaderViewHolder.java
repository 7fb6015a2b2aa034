/*
 * Match-details row that shows a game name. For a GameHeaderUI item it copies getGameName into the
 * binding's gameName view, and the neighbouring items are ignored.
 */
package app.events.ui;

import be.evvaria.meridianbet.core.modelui.GameHeaderUI;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

import databinding.EmptyBottomViewBinding;

public final class GameHeaderViewHolder extends MatchDetailsViewHolder2 {

    public final EmptyBottomViewBinding headerBinding;

    public GameHeaderViewHolder(EmptyBottomViewBinding emptyBottomViewBinding) {
        super(emptyBottomViewBinding);
        this.headerBinding = emptyBottomViewBinding;
    }

    @Override
    public final void bind(MatchDetailsUI top, MatchDetailsUI current, MatchDetailsUI bottom) {
        // Other item types leave the text from the previous bind in place.
        if (current instanceof GameHeaderUI) {
            this.headerBinding.gameName.setText(((GameHeaderUI) current).getGameName());
        }
    }
}
