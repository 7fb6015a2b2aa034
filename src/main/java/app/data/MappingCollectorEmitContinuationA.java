/*
 * Resume state for a suspended MappingCollector.emit call. invokeSuspend saves the value it was
 * resumed with in result, sets the sign bit of state without clearing lower bits, and calls
 * emit(null, this) again.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MappingCollectorEmitContinuationA extends ContinuationImpl {
    public final MappingCollector source;
    public int state;
    public Object result;

    public MappingCollectorEmitContinuationA(final MappingCollector source, final Continuation $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
