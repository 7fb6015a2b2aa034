/*
 * Resume frame for ScopedFlowCollector.emit: invokeSuspend keeps the result it receives, sets the
 * sign bit of label, and calls emit once more with null and this frame.
 */
package app.data;

import kotlin.coroutines.Continuation;

public final class EmitResumeStateD3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final ScopedFlowCollector owner;
	public Object result;
	public int label;

	public EmitResumeStateD3(ScopedFlowCollector owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
