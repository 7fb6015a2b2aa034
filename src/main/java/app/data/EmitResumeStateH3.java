/*
 * Resume frame for ScopedFlowCollector.emit: invokeSuspend saves the result it receives, ORs
 * Integer.MIN_VALUE into label, and re-enters emit with null and this frame as its continuation.
 */
package app.data;

import kotlin.coroutines.Continuation;

// function: emit
public final class EmitResumeStateH3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final ScopedFlowCollector owner;
	public Object result;
	public int label;

	public EmitResumeStateH3(ScopedFlowCollector owner, Continuation continuation) {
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
