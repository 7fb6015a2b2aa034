/*
 * Suspension state for PromotionRepository.refreshLoop. Each resume stores the result, flags label
 * and re-enters refreshLoop with a null argument and itself; its return value is handed back
 * unchanged.
 */
package app.data.flows;

public final class RefreshLoopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PromotionRepository repository;
    public Object result;
    public int label;

    public RefreshLoopContinuation(PromotionRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshLoop(null, this);
    }
}
