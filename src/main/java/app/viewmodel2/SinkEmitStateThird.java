/*
 * Resume hook for a suspended MappingCollector.emit call; the value it is resumed with is stored
 * in result before emit is re-entered with this object.
 */
package app.viewmodel2;

import app.data.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended MappingCollector.emit call.
 */
public final class SinkEmitStateThird extends ContinuationImpl {

    public SinkEmitStateThird(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.parent = mappingCollector;
    }

    public Object result;
    public int label;

    public final MappingCollector parent;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the lower 31 bits kept, so label 5 becomes 0x80000005.
        this.label |= Integer.MIN_VALUE;
        return parent.emit(null, this);
    }
}
