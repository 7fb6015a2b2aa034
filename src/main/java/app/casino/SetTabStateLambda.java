/*
 * When invoked, labels the stored GameItem's section as "FAVORITES" or "RECENTLY_PLAYED" and
 * passes that same item to onSelected.
 */
package app.casino;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.model.GameItem;

import kotlin.jvm.functions.Function1;

public final class SetTabStateLambda implements Function0 {
    public final GameItem tabState;
    public final boolean favorites;
    public final Function1 onSelected;

    public SetTabStateLambda(GameItem tabState, boolean favorites, Function1 onSelected) {
        this.tabState = tabState;
        this.favorites = favorites;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke() {
        String label = favorites ? "FAVORITES" : "RECENTLY_PLAYED";
        GameItem tab = tabState;
        // Writes into the stored item rather than a new one, so each invoke overwrites section on
        // the shared instance before the callback sees it.
        tab.section = label;
        onSelected.invoke(tab);
        return Unit.INSTANCE;
    }
}
