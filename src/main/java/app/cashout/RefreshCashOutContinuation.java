/*
 * Keeps the state of one suspended refreshCashOut call on CashOutRepository and, when resumed,
 * re-enters that method with itself as the continuation.
 */
package app.cashout;

import app.results.AuthResult;

import be.evvaria.meridianbet.core.usecase.model.RefreshCashOutValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import repository.CashOutRepository;

public final class RefreshCashOutContinuation extends ContinuationImpl {
    public AuthResult ticketState;
    public Object result;
    /**
     * invokeSuspend ORs in Integer.MIN_VALUE and leaves the lower bits alone, so 1 becomes
     * 0x80000001.
     */
    public int resumeState;
    public final CashOutRepository service;
    public RefreshCashOutValue value;

    public RefreshCashOutContinuation(CashOutRepository cashOutRepository, ContinuationImpl continuation) {
        super(continuation);
        this.service = cashOutRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // Both request arguments go in as null; only this object travels back.
        return this.service.refreshCashOut(null, null, this);
    }
}
