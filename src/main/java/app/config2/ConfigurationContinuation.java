/*
 * Carries resume state for calls to AccountCheckWorker.d0. When the continuation resumes,
 * invokeSuspend stores the incoming value in result, flags label and re-enters d0 with this same
 * object. The configuration field keeps an InitialConfigurationModel next to result and label
 * between those calls.
 */
package app.config2;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import app.account.support.AccountCheckWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigurationContinuation extends ContinuationImpl {
    public final AccountCheckWorker owner;
    public Object result;
    public int label;
    public InitialConfigurationModel configuration;

    public ConfigurationContinuation(AccountCheckWorker owner, ContinuationImpl contin) {
        super(contin);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption of the suspended state machine
        label |= Integer.MIN_VALUE;
        return owner.d0(this);
    }
}
