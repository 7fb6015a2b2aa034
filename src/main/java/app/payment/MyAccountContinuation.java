/*
 * Keeps the state of one suspended loadAccountBalance call on DataSource, including an amount and
 * an account, and resumes by calling loadAccountBalance with itself.
 */
package app.payment;

import be.evvaria.meridianbet.core.room.model.MyAccountModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MyAccountContinuation extends ContinuationImpl {
    public double amount;
    public MyAccountModel account;
    public Object result;
    public int resumeState;
    public final DataSource service;

    public MyAccountContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.service = dataSource;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // The amount argument goes in as 0.0; only this object carries state back.
        return this.service.loadAccountBalance(0.0, this);
    }
}
