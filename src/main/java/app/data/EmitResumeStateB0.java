/*
 * Resume frame for the owner's emit: invokeSuspend records the result it receives, sets label's
 * sign bit, and hands null and this frame back to emit.
 */
package app.data;

import ba.z_2;

import kotlin.coroutines.Continuation;

public final class EmitResumeStateB0 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final z_2 owner;
	public Object result;
	public int label;

	public EmitResumeStateB0(z_2 owner, Continuation continuation) {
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
