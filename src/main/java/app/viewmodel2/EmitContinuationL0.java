/*
 * Holds a suspended emit call of the app.data MappingCollector: result stores the value the
 * coroutine resumes with, and invokeSuspend re-enters emit with this same object as its
 * continuation.
 */
package app.viewmodel2;

import app.data.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuationL0 extends ContinuationImpl {

    public Object result;
    public int label;
    /**
     * The collector whose emit is called again on every resumption.
     */
    public final MappingCollector outer;

    public EmitContinuationL0(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.outer = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption for the state machine in emit
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
