/*
 * Function2 that calls FragmentComponent.tournamentItem with the tournament, callbacks, enabled
 * flag and position captured at construction, plus the composer it receives, then returns Unit.
 */
package app.casino.tournaments;

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s1.q_2;
import s1.x_2;

public final class TournamentsContent implements Function2 {
    public final CasinoTournamentsUI tournament;
    public final Function1 onNavigate;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Function1 onJoin;
    public final Function1 onViewResults;
    public final kotlin.jvm.functions.Function0 onJoined;
    public final boolean enabled;
    public final int position;
    /**
     * changed and defaults are integers captured with the other arguments; only changed is altered
     * before it is forwarded.
     */
    public final int changed;
    public final int defaults;

    public TournamentsContent(CasinoTournamentsUI casinoTournamentsUI, Function1 onNavigate, kotlin.jvm.functions.Function0 onClick, Function1 onJoin, Function1 onViewResults, kotlin.jvm.functions.Function0 onJoined, boolean enabled, int position, int changed, int defaults) {
        this.tournament = casinoTournamentsUI;
        this.onNavigate = onNavigate;
        this.onClick = onClick;
        this.onJoin = onJoin;
        this.onViewResults = onViewResults;
        this.onJoined = onJoined;
        this.enabled = enabled;
        this.position = position;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        q_2 uiState = (q_2) composerObject;
        ((Integer) changedObject).intValue();
        // Setting the lowest bit means tournamentItem always sees it on: a stored changed of 4 is
        // sent through x_2.u as 5, while 5 stays 5.
        int u = x_2.u(this.changed | 1);
        // Arguments keep the constructor's order, with the composer inserted after position;
        // defaults is forwarded unchanged.
        FragmentComponent.tournamentItem(this.tournament, this.onNavigate, this.onClick, this.onJoin, this.onViewResults, this.onJoined, this.enabled, this.position, uiState, u, this.defaults);
        return Unit.INSTANCE;
    }
}
