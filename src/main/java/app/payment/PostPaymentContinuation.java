/*
 * Keeps the state of one suspended postPayment call on DataSource, including a payment and the
 * request, and resumes by re-entering postPayment with itself.
 */
package app.payment;

import be.evvaria.meridianbet.core.room.model.PaymentModel;
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostPaymentContinuation extends ContinuationImpl {
    public PaymentModel payment;
    public Object result;
    public int resumeState;
    public final DataSource service;
    public PostPaymentValue value;

    public PostPaymentContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.service = dataSource;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // Both leading arguments go in as null; only this object carries the saved payment and
        // request back.
        return this.service.postPayment(null, null, this);
    }
}
