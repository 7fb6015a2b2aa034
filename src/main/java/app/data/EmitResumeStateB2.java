/*
 * Resume frame for LeagueFetchCoroutine.run: the given continuation is its completion;
 * invokeSuspend stores the result, sets label's sign bit, and re-enters run with null.
 */
package app.data;

public final class EmitResumeStateB2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final LeagueFetchCoroutine owner;
	public Object result;
	public int label;

	public EmitResumeStateB2(LeagueFetchCoroutine owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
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
