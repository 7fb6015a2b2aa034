/*
 * Resume hook for a suspended OffsetCollector.emit call, saving the resumed value in result before
 * flagging label and calling emit again.
 */
package app.viewmodel2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended OffsetCollector.emit call.
 */
public final class EmitStateSecond extends ContinuationImpl {
    public EmitStateSecond(OffsetCollector offsetCollector, Continuation continuation) {
        super(continuation);
        this.parent = offsetCollector;
    }

    public Object result;
    public int label;

    public final OffsetCollector parent;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // emit gets null and this object, and its return is passed back unchanged.
        return parent.emit(null, this);
    }
}
