/*
 * Holds resume state for BetUseCase.execute: it keeps the resumed value and the saved loadResult,
 * then re-enters execute with itself as the continuation.
 */
package app.data2;

import betting.BetUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import resource.Resource;

public final class LoadSectionsContinuation extends ContinuationImpl {
    public int label;
    public Resource loadResult;
    public Object result;
    public final BetUseCase this$0;

    public LoadSectionsContinuation(BetUseCase betUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = betUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits of label, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
