/*
 * Resume state for a suspended NotificationRepository.count call. invokeSuspend records the
 * resumed value in result, sets the sign bit of state, and calls count again with itself as the
 * continuation, returning what count returns.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountNotificationsContinuation extends ContinuationImpl {
    public final NotificationRepository source;
    public int state;
    public Object result;

    public CountNotificationsContinuation(final NotificationRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.count(this);
    }
}
