/*
 * Suspension state for PromotionRepository.fetch. On resume it records the result, flags label and
 * calls fetch again with a null argument and itself.
 */
package app.data.flows;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PromotionRepository repository;
    public Object result;
    public int label;

    public FetchContinuation(PromotionRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, this);
    }
}
