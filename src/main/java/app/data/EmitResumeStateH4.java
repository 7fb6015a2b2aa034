/*
 * Resume frame for ScopedFlowCollector.emit: invokeSuspend stores the incoming result, sets the
 * sign bit of label, then calls emit once more with null and this frame as continuation.
 */
package app.data;

import kotlin.coroutines.Continuation;

// function: emit
public final class EmitResumeStateH4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final ScopedFlowCollector owner;
	public Object result;
	public int label;

	public EmitResumeStateH4(ScopedFlowCollector owner, Continuation continuation) {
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
