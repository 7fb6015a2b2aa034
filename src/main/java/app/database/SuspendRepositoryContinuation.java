/*
 * Carries the suspension state of a SuspendRepository call: the value it resumes with, a label,
 * the caller and items fields, and the SuspendRepository whose static a is re-entered on resume.
 */
package app.database;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRepositoryContinuation extends ContinuationImpl {
    public SuspendRepository caller;
    public List items;
    public Object result;
    public int label;
    public final SuspendRepository repository;

    public SuspendRepositoryContinuation(SuspendRepository suspendRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = suspendRepository;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        // For example, a label of 1 has become -2147483647 by the time of this call.
        return SuspendRepository.a(repository, null, this);
    }
}
