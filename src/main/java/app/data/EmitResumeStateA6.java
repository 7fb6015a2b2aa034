/*
 * Resume frame for MappingCollector.emit: invokeSuspend saves the incoming result, ORs
 * Integer.MIN_VALUE into label, and re-enters emit with null and this frame as continuation.
 */
package app.data;

import kotlin.coroutines.Continuation;

public final class EmitResumeStateA6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final MappingCollector owner;
	public Object result;
	public int label;

	public EmitResumeStateA6(MappingCollector owner, Continuation continuation) {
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
