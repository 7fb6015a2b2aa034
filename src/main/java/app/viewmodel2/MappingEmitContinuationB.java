/*
 * Holds a paused MappingCollector.emit call from the data package. Resuming stores the outcome in
 * result and re-enters the owner's emit with this same object.
 */
package app.viewmodel2;

import app.data.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappingEmitContinuationB extends ContinuationImpl {
    public final MappingCollector owner;
    public Object result;
    public int label;

    public MappingEmitContinuationB(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells emit() that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Passes null as the emitted value, so on this path emit relies on result and label.
        return this.owner.emit(null, this);
    }
}
