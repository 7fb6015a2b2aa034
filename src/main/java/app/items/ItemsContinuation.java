/*
 * Holds resume state for SessionEventPublisher.publishEvent, saving the resumed value and
 * re-entering publishEvent with a null first argument and itself as the continuation.
 */
package app.items;

import app.account.support.SessionEventPublisher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SessionEventPublisher this$0;

    public ItemsContinuation(SessionEventPublisher sessionEventPublisher, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sessionEventPublisher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the low bits of label are kept, so a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.publishEvent(null, this);
    }
}
