/*
 * Resume state for a suspended EventRepository.getAllEvents call. invokeSuspend keeps the resumed
 * value in result, sets bit 31 of state, and calls getAllEvents again with this object, returning
 * what it gives back.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAllEventsContinuation extends ContinuationImpl {
    public final EventRepository source;
    public int state;
    public Object result;

    public GetAllEventsContinuation(final EventRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.getAllEvents(this);
    }
}
