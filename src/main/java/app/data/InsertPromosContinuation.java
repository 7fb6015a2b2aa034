/*
 * Resume state for a suspended PromoRepository.insertPromos call. invokeSuspend records the
 * resumed value in result, sets the sign bit of state while keeping other bits, and re-enters
 * insertPromos with null and itself.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertPromosContinuation extends ContinuationImpl {
    public final PromoRepository source;
    public int state;
    public Object result;

    public InsertPromosContinuation(final PromoRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.insertPromos(null, this);
    }
}
