/*
 * Keeps the state of one suspended refreshCashOutState call, including the request value and a
 * walletState Resource, and on resumption calls refreshCashOutState again with itself.
 */
package app.cashout;

import be.evvaria.meridianbet.core.usecase.model.RefreshCashOutValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import repository.CashOutRepository;

import resource.Resource;

public final class RefreshCashOutStateContinuation extends ContinuationImpl {
    public Resource walletState;
    public Object result;
    public int resumeState;
    public final CashOutRepository service;
    public RefreshCashOutValue value;

    public RefreshCashOutStateContinuation(CashOutRepository cashOutRepository, ContinuationImpl continuation) {
        super(continuation);
        this.service = cashOutRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The delivered value is parked in result for the re-entered method to read.
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // The request argument is null; this object supplies the state.
        return this.service.refreshCashOutState(null, this);
    }
}
