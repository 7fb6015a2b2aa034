/*
 * Keeps the state of one suspended fetchPaymentAccount call on AccountRepository: an account, a
 * payment and the PostPaymentValue request. On resumption it stores the delivered value and
 * re-enters fetchPaymentAccount with itself as the continuation.
 */
package app.payment;

import app.setup.AccountRepository;

import be.evvaria.meridianbet.core.room.model.MyAccountModel;
import be.evvaria.meridianbet.core.room.model.PaymentModel;
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostPaymentAccountContinuation extends ContinuationImpl {
    public MyAccountModel account;
    public PaymentModel payment;
    public Object result;
    /**
     * Bits below the sign bit survive invokeSuspend, so 3 becomes 0x80000003.
     */
    public int resumeState;
    public final AccountRepository service;
    public PostPaymentValue value;

    public PostPaymentAccountContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.service = accountRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // The request argument is null.
        return this.service.fetchPaymentAccount(null, this);
    }
}
