package app.data2;

import betting.BetUseCase;
import g00.c_2;
import resource.Resource;

/**
 * Continuation state for execute, keeping loadResult across suspension.
 */
public final class LoadSectionsContinuation extends c_2 {
    public int label;
    public Resource loadResult;
    public Object result;
    public final BetUseCase this$0;

    public LoadSectionsContinuation(BetUseCase betUseCase, c_2 continuation) {
        super(continuation);
        this.this$0 = betUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumption so execute continues from label instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
