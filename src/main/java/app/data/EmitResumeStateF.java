/*
 * Resume frame for the owner's E: the given continuation is its completion; invokeSuspend stores
 * the result, sets label's sign bit, and re-enters E with null.
 */
package app.data;

import l0.a_2;

public final class EmitResumeStateF extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final a_2 owner;
	public Object result;
	public int label;

	public EmitResumeStateF(a_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.E(null, this);
	}
}
