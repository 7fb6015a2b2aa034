package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import session.flow.PaymentStepService;

/**
 * Holds the suspended state of loadState on PaymentStepService.
 */
public final class StateContinuation extends ContinuationImpl {
    // Compiler-added field for the continuation

    public int label;
    public final PaymentStepService owner;
    // Compiler-added result field to hold the returned value

    public Object result;

    public StateContinuation(PaymentStepService paymentStepService, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = paymentStepService;
    }

    /*
     * Resume execution of the overridden method
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Set result and method return label for method resume

        this.result = obj;
        // The sign bit marks this continuation as resumed so loadState picks up at the saved
        // label.
        this.label |= 0x80000000;
        return this.owner.loadState(this/* continuation */);
    }

}
