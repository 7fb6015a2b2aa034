/*
 * Carries resume state for LanguageStorage.load. When the continuation resumes, invokeSuspend
 * stores the incoming value in result, flags label and calls load again with this same object, so
 * load can read both fields.
 */
package app.config2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import storage.LanguageStorage;

public final class ResumeContinuation extends ContinuationImpl {
    public final LanguageStorage flow;
    public Object result;
    public int label;

    public ResumeContinuation(LanguageStorage flow, ContinuationImpl contin) {
        super(contin);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption of the suspended state machine
        label |= Integer.MIN_VALUE;
        return flow.load(this);
    }
}
