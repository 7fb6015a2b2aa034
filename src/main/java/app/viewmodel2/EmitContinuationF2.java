/*
 * Holds a suspended MappedCollector.emit call: result stores the value the coroutine resumes with,
 * and invokeSuspend re-enters emit with this same object as its continuation.
 */
package app.viewmodel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuationF2 extends ContinuationImpl {

    public Object result;
    public int label;
    /**
     * The collector whose emit is called again on every resumption.
     */
    public final MappedCollector outer;

    public EmitContinuationF2(MappedCollector mappedCollector, Continuation continuation) {
        super(continuation);
        this.outer = mappedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption for the state machine in emit
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
