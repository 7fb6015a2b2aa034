package app.data;

import coroutines.ContinuationBase;

/**
 * Continuation for PromoRepository.insertPromos; it stores the repository, a state word and the
 * value the call resumed with.
 */
public final class InsertPromosContinuation extends ContinuationBase {
    public final PromoRepository source;
    public int state;
    public Object result;

    public InsertPromosContinuation(final PromoRepository source, final ContinuationBase $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The call is made again with a null argument; only the top bit of state changes, the
        // lower bits stay.
        this.state |= Integer.MIN_VALUE;
        return this.source.insertPromos(null, this);
    }
}
