/*
 * Continuation for a suspended EventRepository.updateEventStatus call. On resumption it stores the
 * value in result, ORs Integer.MIN_VALUE into state, and calls updateEventStatus with 0L, 0 and
 * itself, returning its result.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateEventStatusContinuation extends ContinuationImpl {
    public final EventRepository source;
    public int state;
    public Object result;

    public UpdateEventStatusContinuation(final EventRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.updateEventStatus(0L, 0, this);
    }
}
