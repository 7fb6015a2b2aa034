/*
 * Resume frame for BalanceFlow.run: the caller's continuation becomes its completion;
 * invokeSuspend stores the result, sets label's sign bit, and re-enters run with null.
 */
package app.data;

public final class EmitResumeStateC extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final BalanceFlow owner;
	public Object result;
	public int label;

	public EmitResumeStateC(BalanceFlow owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.run(null, this);
	}
}
