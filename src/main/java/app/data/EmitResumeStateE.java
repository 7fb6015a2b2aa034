/*
 * Resume frame for the owner's f: the given continuation is its completion; invokeSuspend stores
 * the result, sets label's sign bit, and re-enters f with null.
 */
package app.data;

import l0.a_2;

public final class EmitResumeStateE extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final a_2 owner;
	public Object result;
	public int label;

	public EmitResumeStateE(a_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.f(null, this);
	}
}
