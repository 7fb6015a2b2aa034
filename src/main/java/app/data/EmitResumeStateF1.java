/*
 * Resume frame for EventRepository.getEventsByCategory: the caller's continuation becomes its
 * completion; invokeSuspend stores the result, sets label's sign bit, and re-enters with category
 * 0L.
 */
package app.data;

public final class EmitResumeStateF1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final EventRepository owner;
	public Object result;
	public int label;

	public EmitResumeStateF1(EventRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.getEventsByCategory(0L, this);
	}
}
