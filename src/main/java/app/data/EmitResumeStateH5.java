/*
 * Resume frame for MappingCollector.emit: invokeSuspend keeps the result it is given, sets label's
 * sign bit, and re-enters emit with null and this frame, the constructor's continuation being its
 * completion.
 */
package app.data;

import kotlin.coroutines.Continuation;

// function: emit
public final class EmitResumeStateH5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final MappingCollector owner;
	public Object result;
	public int label;

	public EmitResumeStateH5(MappingCollector owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
