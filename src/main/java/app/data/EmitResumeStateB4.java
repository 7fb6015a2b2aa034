/*
 * Resume frame for repositories.DetailsRepository.run: invokeSuspend saves the incoming result,
 * sets the sign bit of label, and re-enters run with a null argument and this frame.
 */
package app.data;

public final class EmitResumeStateB4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final repositories.DetailsRepository owner;
	public Object result;
	public int label;

	public EmitResumeStateB4(repositories.DetailsRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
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
