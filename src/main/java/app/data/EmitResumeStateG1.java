/*
 * Resume frame for LiveEventFilter.emit: invokeSuspend stores the incoming result, sets label's
 * sign bit, and re-enters emit with null and this frame as its continuation.
 */
package app.data;

import kotlin.coroutines.Continuation;

public final class EmitResumeStateG1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final LiveEventFilter owner;
	public Object result;
	public int label;

	public EmitResumeStateG1(LiveEventFilter owner, Continuation continuation) {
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
