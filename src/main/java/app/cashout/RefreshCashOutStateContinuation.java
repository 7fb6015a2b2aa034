package app.cashout;

import be.evvaria.meridianbet.core.usecase.model.RefreshCashOutValue;

import continuation.ContinuationBase;

import repository.CashOutRepository;

import resource.Resource;

/**
 * Saved state for one refreshCashOutState call. The wallet state and value survive between steps.
 */
public final class RefreshCashOutStateContinuation extends ContinuationBase {
    public Resource walletState;
    public Object result;
    public int resumeState;
    public final CashOutRepository service;
    public RefreshCashOutValue value;

    public RefreshCashOutStateContinuation(CashOutRepository cashOutRepository, ContinuationBase continuation) {
        super(continuation);
        this.service = cashOutRepository;
    }

    @Override // continuation.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // Resume value held for re-entry.
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // Null argument on resume; the value is held in the value field.
        return this.service.refreshCashOutState(null, this);
    }
}
