/*
 * Continuation for RegionRepository.insertRegions. Each resumption stores the incoming value in
 * result, ORs the sign bit into state, and calls insertRegions again with a null argument and this
 * continuation, returning its result.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertRegionsContinuation extends ContinuationImpl {
    public final RegionRepository source;
    public int state;
    public Object result;

    public InsertRegionsContinuation(final RegionRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.insertRegions(null, this);
    }
}
