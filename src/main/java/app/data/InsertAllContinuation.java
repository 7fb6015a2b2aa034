/*
 * Continuation for a suspended NotificationRepository.insertAll call. On resumption it puts the
 * value in result, ORs Integer.MIN_VALUE into state, and calls insertAll(null, this) again,
 * handing back what that call returns.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertAllContinuation extends ContinuationImpl {
    public final NotificationRepository source;
    public int state;
    public Object result;

    public InsertAllContinuation(final NotificationRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.insertAll(null, this);
    }
}
