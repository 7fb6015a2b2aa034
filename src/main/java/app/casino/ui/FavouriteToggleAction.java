/*
 * Changes the favourite state of one casino game. invoke reads the game's id and provider id,
 * passes them to a repository method chosen by variant, and then sets the favourite flag on the
 * session's selected game to match. All state lives in the captured objects, so repeated calls
 * repeat the same update.
 */
package app.casino.ui;

import be.evvaria.meridianbet.core.modelui.CasinoGameUI;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoViewModel2;

public final class FavouriteToggleAction implements Function0 {
    public final CasinoGameUI game;
    // 0 marks the game as favourite, anything else unmarks it
    public final int variant;
    public final CasinoViewModel repo;
    public final CasinoViewModel2 session;

    public FavouriteToggleAction(final CasinoViewModel repo, final CasinoGameUI game,
                          final CasinoViewModel2 session, final int variant) {
        this.variant = variant;
        this.repo = repo;
        this.game = game;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:{
                CasinoGameUI game = this.game;
                int id = game.getId();
                int casinoProviderId = game.getCasinoProviderId();
                // The repository is called before the session flag is set, so if updateFavorite
                // throws, the selected game's flag stays as it was.
                repo.updateFavorite(id, casinoProviderId);
                // The flag is set on session.getSelectedGame(), read at call time, rather than on
                // the captured game object.
                session.getSelectedGame().setFavourite(Boolean.TRUE);
                break;
            }

            default: {
                CasinoGameUI game = this.game;
                int id = game.getId();
                int casinoProviderId = game.getCasinoProviderId();
                // The unmark branch calls updateRecent with the same id and provider id pair, then
                // sets the flag to FALSE.
                repo.updateRecent(id, casinoProviderId);
                session.getSelectedGame().setFavourite(Boolean.FALSE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
