/*
 * Continuation for a suspended PromoRepository.replacePromos call. Each resumption stores the
 * incoming value in result, ORs Integer.MIN_VALUE into state, and re-enters replacePromos with
 * null and this object, returning its result.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplacePromosContinuation extends ContinuationImpl {
    public final PromoRepository source;
    public int state;
    public Object result;

    public ReplacePromosContinuation(final PromoRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.replacePromos(null, this);
    }
}
