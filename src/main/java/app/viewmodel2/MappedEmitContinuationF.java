/*
 * Holds the state of one suspended MappedCollector.emit. Resumption writes the outcome to result
 * and re-enters the owner's emit with this object as continuation.
 */
package app.viewmodel2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappedEmitContinuationF extends ContinuationImpl {
    public final MappedCollector owner;
    public Object result;
    public int label;

    public MappedEmitContinuationF(MappedCollector mappedCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappedCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells emit() that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Null is given as the value, so emit has to work from this object's stored fields.
        return this.owner.emit(null, this);
    }
}
