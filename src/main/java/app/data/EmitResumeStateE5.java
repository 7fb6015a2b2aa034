/*
 * Resume frame for TicketRepository.clearTicketData: the caller's continuation becomes its
 * completion; invokeSuspend stores the result, sets label's sign bit, and re-enters with only this
 * frame.
 */
package app.data;

public final class EmitResumeStateE5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final TicketRepository owner;
	public Object result;
	public int label;

	public EmitResumeStateE5(TicketRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.clearTicketData(this);
	}
}
