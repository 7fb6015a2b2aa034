/*
 * Function0 that turns a tournament's CTA status into one of its stored callbacks (joining by id,
 * viewing results, or navigating to login) and returns Unit each time.
 */
package app.casino.tournaments;

import actions.OpenLogin;

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CtaClickAction implements kotlin.jvm.functions.Function0 {
    public final CasinoTournamentsUI tournament;
    public final Function1 onNavigate;
    public final Function1 onJoin;
    public final kotlin.jvm.functions.Function0 onJoined;
    public final Function1 onViewResults;

    public CtaClickAction(CasinoTournamentsUI tournament, Function1 onNavigate, Function1 onJoin, kotlin.jvm.functions.Function0 onJoined, Function1 onViewResults) {
        this.tournament = tournament;
        this.onNavigate = onNavigate;
        this.onJoin = onJoin;
        this.onJoined = onJoined;
        this.onViewResults = onViewResults;
    }

    @Override
    public final Object invoke() {
        CasinoTournamentsUI tournament = this.tournament;
        // Blocked players get no reaction to the call-to-action
        if (!tournament.isPlayerBlocked()) {
            String ctaStatus = tournament.getCTAStatus();
            // A switch on a String throws NullPointerException when getCTAStatus returns null; any
            // status other than the three listed does nothing.
            switch (ctaStatus) {
                case "CTA_STATUS_JOIN":
                    Integer id = tournament.getId();
                    // onJoin gets the tournament id and onJoined runs straight after it in the
                    // same call, with no check of what onJoin did.
                    this.onJoin.invoke(id);
                    this.onJoined.invoke();
                    break;
                case "CTA_STATUS_VIEW_RESULTS":
                    // The results callback receives the whole tournament object rather than its
                    // id.
                    this.onViewResults.invoke(tournament);
                    break;
                case "CTA_STATUS_LOGIN":
                    // The login status asks the navigation callback to open the sign-in.
                    this.onNavigate.invoke(OpenLogin.INSTANCE);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
