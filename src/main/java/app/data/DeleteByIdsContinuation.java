/*
 * Continuation for a suspended NotificationRepository.deleteByIds call. On resumption it stores
 * the value in result, ORs Integer.MIN_VALUE into state, and re-enters deleteByIds with a null
 * argument and this object.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteByIdsContinuation extends ContinuationImpl {
    public final NotificationRepository source;
    public int state;
    public Object result;

    public DeleteByIdsContinuation(final NotificationRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.deleteByIds(null, this);
    }
}
