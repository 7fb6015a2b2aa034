/*
 * Resume frame for the owner's emit: invokeSuspend stores the result it receives, ORs
 * Integer.MIN_VALUE into label, and re-enters emit with null and this frame.
 */
package app.data;

import ba.z_2;

import kotlin.coroutines.Continuation;

public final class EmitResumeStateF0 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final z_2 owner;
	public Object result;
	public int label;

	public EmitResumeStateF0(z_2 owner, Continuation continuation) {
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
