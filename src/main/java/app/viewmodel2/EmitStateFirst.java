/*
 * Carries a suspended OffsetCollector.emit call across a suspension: on resume it records the
 * value it was resumed with and re-enters emit with itself.
 */
package app.viewmodel2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended OffsetCollector.emit call.
 */
public final class EmitStateFirst extends ContinuationImpl {
    public EmitStateFirst(OffsetCollector offsetCollector, Continuation continuation) {
        super(continuation);
        this.parent = offsetCollector;
    }

    public Object result;
    public int label;

    public final OffsetCollector parent;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR only adds the sign bit; a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return parent.emit(null, this);
    }
}
