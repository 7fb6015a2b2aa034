package app.braratro;

import app.coroutines.BetRepository;

import be.evvaria.meridianbet.core.usecase.model.AddBraraTroToTicketValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for one suspended addBraraTroToTicket call. The service reads and writes these
 * fields across resumptions, so fields and service stay bound to this one call.
 */
public final class AddBraraTroContinuation extends ContinuationImpl {
    public AddBraraTroToTicketValue request;
    public Object result;
    public int resumeState;
    public final BetRepository service;

    public AddBraraTroContinuation(BetRepository betRepository, ContinuationImpl continuation) {
        super(continuation);
        this.service = betRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The value delivered on resume is kept here before re-entry, so the service can read it
        // on the next step.
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // The null request is passed on purpose: on re-entry the service reads its arguments from
        // this object.
        return this.service.addBraraTroToTicket(null, this);
    }
}
