/*
 * Continuation for NotificationRepository.updateTimestamp. Each resumption records the incoming
 * value in result, ORs the sign bit into state, and calls updateTimestamp again with 0L, null and
 * this continuation, handing back what it returns.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateTimestampContinuation extends ContinuationImpl {
    public final NotificationRepository source;
    public int state;
    public Object result;

    public UpdateTimestampContinuation(final NotificationRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.updateTimestamp(0L, null, this);
    }
}
