/*
 * Resume state for a suspended MappingCollector.emit. invokeSuspend stores the resumed value in
 * result, marks state by setting its top bit, and calls emit with a null value and this
 * continuation, returning its result.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MappingCollectorEmitContinuationC extends ContinuationImpl {
    public final MappingCollector source;
    public int state;
    public Object result;

    public MappingCollectorEmitContinuationC(final MappingCollector source, final Continuation $completion) {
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
