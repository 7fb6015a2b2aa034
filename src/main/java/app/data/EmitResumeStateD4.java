/*
 * Resume frame for PromoRepository.fetchPromoById: the caller's continuation becomes its
 * completion; invokeSuspend stores the result, sets label's sign bit, and re-enters with id 0.
 */
package app.data;

public final class EmitResumeStateD4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final PromoRepository owner;
	public Object result;
	public int label;

	public EmitResumeStateD4(PromoRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.fetchPromoById(0, this);
	}
}
