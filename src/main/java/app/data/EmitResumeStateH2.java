/*
 * Resume frame for ScopedFlowCollector.emit: invokeSuspend records the incoming result, sets
 * label's sign bit, and re-enters emit passing null and this frame, so the caller's continuation
 * stays its completion.
 */
package app.data;

import kotlin.coroutines.Continuation;

// function: emit
public final class EmitResumeStateH2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final ScopedFlowCollector owner;
	public Object result;
	public int label;

	public EmitResumeStateH2(ScopedFlowCollector owner, Continuation continuation) {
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
