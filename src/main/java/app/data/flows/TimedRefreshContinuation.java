/*
 * Suspension state for PeriodicRefresher.refresh. Besides result and label it has public
 * forceRefresh and timeMillis fields, and each resume re-enters refresh with 0L, false and itself
 * as continuation.
 */
package app.data.flows;

public final class TimedRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PeriodicRefresher repository;
    public boolean forceRefresh;
    public Object result;
    public long timeMillis;
    public int label;

    public TimedRefreshContinuation(PeriodicRefresher repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.repository.refresh(0L, false, this);
    }
}
