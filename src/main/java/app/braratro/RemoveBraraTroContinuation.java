package app.braratro;

import app.account.Analytics;

import be.evvaria.meridianbet.core.usecase.model.RemoveBraraTroFromTicketValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for one suspended removeBraraTroFromTicket call on Analytics. Each call needs its
 * own instance because resumeState and result belong to one call only.
 */
public final class RemoveBraraTroContinuation extends ContinuationImpl {
    public RemoveBraraTroFromTicketValue request;
    public Object result;
    public int resumeState;
    public final Analytics service;

    public RemoveBraraTroContinuation(Analytics analytics, ContinuationImpl continuation) {
        super(continuation);
        this.service = analytics;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Kept before re-entry so the next step sees the resumed value.
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // Null argument: the request is already held in the request field.
        return this.service.removeBraraTroFromTicket(null, this);
    }
}
