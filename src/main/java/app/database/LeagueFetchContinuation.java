/*
 * Carries the suspension state of a LeagueFetchCoroutine call: the value it resumes with, a label,
 * the caller and items fields, and the LeagueFetchCoroutine whose static a is re-entered on
 * resume.
 */
package app.database;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LeagueFetchContinuation extends ContinuationImpl {
    public LeagueFetchCoroutine caller;
    public List items;
    public Object result;
    public int label;
    public final LeagueFetchCoroutine repository;

    public LeagueFetchContinuation(LeagueFetchCoroutine leagueFetchCoroutine, ContinuationImpl continuation) {
        super(continuation);
        this.repository = leagueFetchCoroutine;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        // For example, a label of 1 has become -2147483647 by the time of this call.
        return LeagueFetchCoroutine.a(repository, null, this);
    }
}
