package app.data;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

/**
 * Resume frame for MutableStateFlow.emit; it keeps the last result and the label between
 * suspensions.
 */
public final class EmitResumeStateA extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final MutableStateFlow owner;
	public Object result;
	public int label;

	public EmitResumeStateA(MutableStateFlow owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit flags this frame as resuming, so emit continues from its label and ignores
		// the null value.
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
