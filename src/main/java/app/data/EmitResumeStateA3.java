/*
 * Resume frame for TransactionFlow.process: the caller's continuation becomes its completion, and
 * invokeSuspend stores the result, sets label's sign bit, then re-enters process with null.
 */
package app.data;

public final class EmitResumeStateA3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final TransactionFlow owner;
	public Object result;
	public int label;

	public EmitResumeStateA3(TransactionFlow owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.process(null, this);
	}
}
