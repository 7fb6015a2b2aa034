/*
 * Suspension state for a ResultCollector.emit call. It keeps the latest resumed result and the
 * label, and on resume re-enters emit with a null value and itself as continuation.
 */
package app.data.flows;

import handlers.ResultCollector;

import kotlin.coroutines.Continuation;

public final class EmitNullContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ResultCollector flow;
    public Object result;
    public int label;

    public EmitNullContinuation(ResultCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
