/*
 * Continuation for MappingCollector.emit. Each resumption records the incoming value in result,
 * ORs Integer.MIN_VALUE into state so a state of 2 turns negative with 2 still in its low bits,
 * then re-enters emit.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MappingCollectorEmitContinuationB extends ContinuationImpl {
    public final MappingCollector source;
    public int state;
    public Object result;

    public MappingCollectorEmitContinuationB(final MappingCollector source, final Continuation $completion) {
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
