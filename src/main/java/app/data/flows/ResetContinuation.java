/*
 * Suspension state for PromotionRepository.reset. Each resume stores the result, flags label and
 * re-enters reset with two null arguments and itself as continuation.
 */
package app.data.flows;

public final class ResetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PromotionRepository repository;
    public Object result;
    public int label;

    public ResetContinuation(PromotionRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.repository.reset(null, null, this);
    }
}
