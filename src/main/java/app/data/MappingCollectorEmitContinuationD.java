/*
 * Continuation for a suspended MappingCollector.emit call. On resumption it puts the value in
 * result, ORs the sign bit into state, keeping its other bits, and returns whatever emit(null,
 * this) returns.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MappingCollectorEmitContinuationD extends ContinuationImpl {
    public final MappingCollector source;
    public int state;
    public Object result;

    public MappingCollectorEmitContinuationD(final MappingCollector source, final Continuation $completion) {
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
