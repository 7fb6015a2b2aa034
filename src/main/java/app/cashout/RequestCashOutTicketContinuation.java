/*
 * Keeps the state of one suspended requestCashOutTicket call on Analytics: the amount, two ticket
 * references, a walletState and the request. Resumption stores the delivered value and re-enters
 * requestCashOutTicket with this object.
 */
package app.cashout;

import app.account.Analytics;

import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.core.usecase.model.RequestCashOutValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import resource.CredentialNotAvailable;

public final class RequestCashOutTicketContinuation extends ContinuationImpl {
    public long amount;
    /**
     * After resumption the sign bit is set and the other bits are kept, so 2 reads as 0x80000002.
     */
    public int resumeState;
    public final Analytics service;
    public TicketModel ticket;
    public TicketModel ticketCopy;
    public CredentialNotAvailable walletState;
    public RequestCashOutValue value;
    public Object result;

    public RequestCashOutTicketContinuation(Analytics analytics, ContinuationImpl continuation) {
        super(continuation);
        this.service = analytics;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // The request argument is null.
        return this.service.requestCashOutTicket(null, this);
    }
}
