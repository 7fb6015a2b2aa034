/*
 * Resume frame for ScopedFlowCollector.emit: invokeSuspend records the incoming result, sets the
 * sign bit of label, and re-enters emit with null and this frame as continuation.
 */
package app.data;

import kotlin.coroutines.Continuation;

public final class EmitResumeStateF3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final ScopedFlowCollector owner;
	public Object result;
	public int label;

	public EmitResumeStateF3(ScopedFlowCollector owner, Continuation continuation) {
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
