/*
 * Continuation for a suspended RegionRepository.deleteRegionsNotIn call. Each resumption puts the
 * incoming value in result, ORs the sign bit into state, and calls deleteRegionsNotIn again with
 * null and this continuation, returning its value.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteRegionsNotInContinuation extends ContinuationImpl {
    public final RegionRepository source;
    public int state;
    public Object result;

    public DeleteRegionsNotInContinuation(final RegionRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.deleteRegionsNotIn(null, this);
    }
}
