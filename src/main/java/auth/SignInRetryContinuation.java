/*
 * Keeps the state of a suspended Analytics.retrySignIn call. On resumption, invokeSuspend stores
 * the result, flags the state and calls retrySignIn again with a null argument and this
 * continuation. The signInValue field is not set in this class.
 */
package auth;

import app.account.Analytics;

import be.evvaria.meridianbet.core.usecase.model.SignInValue;

public final class SignInRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SignInValue signInValue;
    public Object result;
    public int state;
    public final Analytics owner;

    public SignInRetryContinuation(Analytics analytics, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = analytics;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended method
        this.state |= Integer.MIN_VALUE;
        return owner.retrySignIn(null, this);
    }
}
