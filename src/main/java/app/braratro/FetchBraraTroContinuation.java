package app.braratro;

import app.coroutines.BetRepository;

import be.evvaria.meridianbet.core.room.model.LeagueModel;
import be.evvaria.meridianbet.core.usecase.model.FetchBraratroByLeagueValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Saved state for one suspended fetchBraraTroByLeague call. The request, current league and league
 * list survive between suspension points so the loop over leagues can continue where it stopped.
 */
public final class FetchBraraTroContinuation extends ContinuationImpl {
    public FetchBraratroByLeagueValue fetchRequest;
    public LeagueModel league;
    public List leagues;
    public Object result;
    public int resumeState;
    public final BetRepository service;

    public FetchBraraTroContinuation(BetRepository betRepository, ContinuationImpl continuation) {
        super(continuation);
        this.service = betRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Resume value stored first; the service reads it after re-entry.
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // Passing null is enough on resume because the request is read from fetchRequest.
        return this.service.fetchBraraTroByLeague(null, this);
    }
}
