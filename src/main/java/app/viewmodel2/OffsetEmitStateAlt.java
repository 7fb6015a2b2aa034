/*
 * Continuation object that lets a suspended OffsetCollector.emit call pick up again; resuming
 * saves the delivered value and re-enters emit with this object.
 */
package app.viewmodel2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended OffsetCollector.emit call.
 */
public final class OffsetEmitStateAlt extends ContinuationImpl {

    public OffsetEmitStateAlt(OffsetCollector offsetCollector, Continuation continuation) {
        super(continuation);
        this.parent = offsetCollector;
    }

    public Object result;
    public int label;

    public final OffsetCollector parent;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // emit is passed a null value; its return, suspension marker included, is returned as is.
        return parent.emit(null, this);
    }
}
