/*
 * Resume frame for PromoRepository.fetchAllPromos: the given continuation is its completion;
 * invokeSuspend stores the result, sets label's sign bit, and re-enters with only this frame.
 */
package app.data;

public final class EmitResumeStateE4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final PromoRepository owner;
	public Object result;
	public int label;

	public EmitResumeStateE4(PromoRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.fetchAllPromos(this);
	}
}
