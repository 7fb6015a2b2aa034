/*
 * Resume frame for ScopedFlowCollector.emit: invokeSuspend stores the incoming result, sets
 * label's sign bit, then re-enters emit with null and this frame as continuation.
 */
package app.data;

import kotlin.coroutines.Continuation;

public final class EmitResumeStateD2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final ScopedFlowCollector owner;
	public Object result;
	public int label;

	public EmitResumeStateD2(ScopedFlowCollector owner, Continuation continuation) {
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
