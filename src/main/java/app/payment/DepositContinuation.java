/*
 * Keeps the state of one suspended postDeposit call on DataSource, including the account, payment,
 * payment method, deposit request and original request. Unlike its siblings, it stores the
 * delivered value in an Object field named resumeState and keeps the flags in stateFlags.
 */
package app.payment;

import be.evvaria.meridianbet.core.api.dto.request.PaymentDepositWithdrawV2Request;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;
import be.evvaria.meridianbet.core.room.model.PaymentModel;
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import resource.Resource;

public final class DepositContinuation extends ContinuationImpl {
    public MyAccountModel account;
    public PaymentModel payment;
    public Resource paymentMethod;
    public PaymentDepositWithdrawV2Request depositRequest;
    public Object pendingValue;
    public PostPaymentValue request;
    public Object resumeState;
    public int stateFlags;
    public final DataSource service;

    public DepositContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.service = dataSource;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.resumeState = obj;
        // the sign bit marks a resumed call
        this.stateFlags |= Integer.MIN_VALUE;
        // The request argument is null; the saved fields travel with this object.
        return this.service.postDeposit(null, this);
    }
}
