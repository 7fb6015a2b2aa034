/*
 * Continuation for a suspended LocalePreferences.load call. On resumption it writes the value to
 * result, ORs Integer.MIN_VALUE into state, and re-enters load with null and this object as
 * continuation.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocaleLoadContinuation extends ContinuationImpl {
    public final LocalePreferences source;
    public int state;
    public Object result;

    public LocaleLoadContinuation(final LocalePreferences source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
