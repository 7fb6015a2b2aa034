/*
 * Resume state for EventRepository.resetEventTables. invokeSuspend records the resumed value in
 * result, sets the top bit of state while keeping its lower bits, and calls
 * resetEventTables(this), handing back what it returns.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetEventTablesContinuation extends ContinuationImpl {
    public final EventRepository source;
    public int state;
    public Object result;

    public ResetEventTablesContinuation(final EventRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.resetEventTables(this);
    }
}
