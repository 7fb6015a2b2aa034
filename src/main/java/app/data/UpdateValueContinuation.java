/*
 * Resume state for a suspended NotificationRepository.updateValue call. invokeSuspend puts the
 * resumed value in result, sets bit 31 of state, and calls updateValue with two null arguments and
 * itself, returning that call's result.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateValueContinuation extends ContinuationImpl {
    public final NotificationRepository source;
    public int state;
    public Object result;

    public UpdateValueContinuation(final NotificationRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.updateValue(null, null, this);
    }
}
