/*
 * Keeps the state of a suspended BetRepository.refreshSignIn call. When it is resumed,
 * invokeSuspend saves the incoming result, flags the state and calls refreshSignIn again, passing
 * null for the argument and this object as the continuation. Nothing in this class sets
 * signInValue.
 */
package auth;

import app.coroutines.BetRepository;

import be.evvaria.meridianbet.core.usecase.model.SignInValue;

public final class SignInRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SignInValue signInValue;
    public Object result;
    public int state;
    public final BetRepository owner;

    public SignInRefreshContinuation(BetRepository betRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = betRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended method
        this.state |= Integer.MIN_VALUE;
        return owner.refreshSignIn(null, this);
    }
}
