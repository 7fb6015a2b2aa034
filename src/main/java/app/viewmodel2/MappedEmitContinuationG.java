/*
 * Tracks a suspended MappedCollector.emit call. Resuming keeps the outcome in result and calls
 * back into the same collector's emit with this object.
 */
package app.viewmodel2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappedEmitContinuationG extends ContinuationImpl {
    public final MappedCollector owner;
    public Object result;
    public int label;

    public MappedEmitContinuationG(MappedCollector mappedCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappedCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells emit() that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The value slot gets null; the outcome travels in result.
        return this.owner.emit(null, this);
    }
}
