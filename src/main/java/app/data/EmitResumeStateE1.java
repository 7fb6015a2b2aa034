/*
 * Resume frame for EventRepository.getLiveEvents: the caller's continuation becomes its
 * completion; invokeSuspend stores the result, sets label's sign bit, and re-enters with only this
 * frame.
 */
package app.data;

public final class EmitResumeStateE1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final EventRepository owner;
	public Object result;
	public int label;

	public EmitResumeStateE1(EventRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.getLiveEvents(this);
	}
}
