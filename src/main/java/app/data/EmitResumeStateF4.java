/*
 * Resume frame for PromoRepository.getPromoByCode: the given continuation is its completion;
 * invokeSuspend stores the result, sets label's sign bit, and re-enters with a null code.
 */
package app.data;

public final class EmitResumeStateF4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final PromoRepository owner;
	public Object result;
	public int label;

	public EmitResumeStateF4(PromoRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.getPromoByCode(null, this);
	}
}
