/*
 * Resume frame for ListFlow.emit: invokeSuspend keeps the incoming result, sets the sign bit of
 * label, and calls emit again with null and this frame.
 */
package app.data;

import kotlin.coroutines.Continuation;

public final class EmitResumeStateA4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final ListFlow owner;
	public Object result;
	public int label;

	public EmitResumeStateA4(ListFlow owner, Continuation continuation) {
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
