/*
 * Keeps the state of one suspended requestCashOut call on Analytics and resumes it by calling
 * requestCashOut again with itself as the continuation.
 */
package app.cashout;

import app.account.Analytics;

import app.results.AuthResult;

import be.evvaria.meridianbet.core.usecase.model.RequestCashOutValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestCashOutContinuation extends ContinuationImpl {
    /**
     * Nothing in this class writes ticketState or value.
     */
    public AuthResult ticketState;
    public Object result;
    public int resumeState;
    public final Analytics service;
    public RequestCashOutValue value;

    public RequestCashOutContinuation(Analytics analytics, ContinuationImpl continuation) {
        super(continuation);
        this.service = analytics;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // Both request arguments go in as null.
        return this.service.requestCashOut(null, null, this);
    }
}
