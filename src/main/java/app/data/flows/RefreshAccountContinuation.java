/*
 * Suspension state for Analytics.refresh. On each resume it stores the result, flags label and
 * calls refresh again on the same Analytics with itself as continuation.
 */
package app.data.flows;

public final class RefreshAccountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final app.account.Analytics manager;
    public Object result;
    public int label;

    public RefreshAccountContinuation(app.account.Analytics manager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        // Whatever refresh returns, a value or the suspension marker, is handed back to the
        // resumer.
        return this.manager.refresh(this);
    }
}
