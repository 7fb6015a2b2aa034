/*
 * Builds a CasinoGameLaunchData for the captured game and passes it to onChange on every invoke.
 * The variant picks the mode string, whether realModeId is included, and the default-argument
 * mask. Both branches read the launch id from the CasinoViewModel2 at call time, so a launch id
 * changed after construction is picked up.
 */
package app.casino.ui;

import kotlin.jvm.functions.Function0;

import games.CasinoGameLaunchData;
import games.GameItem;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.viewmodel2.CasinoViewModel2;

public final class GameTypeFactory implements Function0 {
    // 0 launches the game in "FUN" mode, anything else in "REAL" mode
    public final int variant;
    public final CasinoViewModel2 items;
    public final GameItem game;
    public final Function1 onChange;

    public GameTypeFactory(final Function1 onChange,
                     final GameItem game, final CasinoViewModel2 items, final int variant) {
        this.variant = variant;
        this.onChange = onChange;
        this.game = game;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                GameItem game = this.game;
                // A null name is replaced by the empty string, so the launch data never receives a
                // null name from this method.
                String name = game.name;
                // last argument is the default-argument mask of the constructor
                CasinoGameLaunchData launchData = new CasinoGameLaunchData(name == null ? "" : name, game.id,
                        game.externalId, "FUN", null, Integer.valueOf(this.items.getLaunchId()), null, 208);
                // onChange receives the newly built object each time, and its return value is
                // discarded.
                this.onChange.invoke(launchData);
                break;
            }
            default: {
                GameItem game = this.game;
                String name = game.name;
                // The REAL branch also passes the boxed realModeId and uses mask 192 instead of
                // 208. Since 208 - 192 = 16, the two masks differ in one bit only.
                CasinoGameLaunchData launchData = new CasinoGameLaunchData(name == null ? "" : name, game.id,
                        game.externalId, "REAL", Integer.valueOf(game.realModeId),
                        Integer.valueOf(this.items.getLaunchId()), null, 192);
                this.onChange.invoke(launchData);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
