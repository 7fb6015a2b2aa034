/*
 * Resume frame for TransactionRunner.saveAll: the given continuation is its completion;
 * invokeSuspend stores the result, sets label's sign bit, and re-enters saveAll with null.
 */
package app.data;

public final class EmitResumeStateD6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final TransactionRunner owner;
	public Object result;
	public int label;

	public EmitResumeStateD6(TransactionRunner owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.saveAll(null, this);
	}
}
