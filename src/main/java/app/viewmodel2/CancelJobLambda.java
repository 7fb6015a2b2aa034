/*
 * Cancels and drops one coroutine Job kept by a helper of a TicketViewModel3, chosen by kind: 0
 * targets the job field of liveEventsMapper, 1 the one of userPreferences, and any other value the
 * one of liveEventsMapper2. Calling invoke with a scope and a continuation makes a fresh copy
 * through create and runs its body at once. The body never suspends, so the cancel has already
 * happened when invoke returns Unit. A second run finds the field null and only writes null again.
 */
package app.viewmodel2;

import app.setup.AccountRepository;
import app.service.LiveEventsService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CancelJobLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // selects which job holder of the view model gets cleared
    public final int kind;
    /**
     * Only its liveEventsMapper, userPreferences and liveEventsMapper2 fields are used, and each
     * one is reached through this reference.
     */
    public final TicketViewModel3 owner;

    /**
     * Arity 2 for SuspendLambda matches invoke's scope and continuation arguments. kind is stored
     * as given, even outside 0 to 2.
     */
    public CancelJobLambda(TicketViewModel3 ticketViewModel3, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = ticketViewModel3;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        TicketViewModel3 ticketViewModel3 = this.owner;
        switch (i) {
            case 0:
                return new CancelJobLambda(ticketViewModel3, continuation, 0);
            case 1:
                return new CancelJobLambda(ticketViewModel3, continuation, 1);
            default:
                // For example, a lambda built with kind 7 yields a copy with kind 2, and both
                // target liveEventsMapper2.
                return new CancelJobLambda(ticketViewModel3, continuation, 2);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // The cast holds because each branch of create returns a CancelJobLambda.
                CancelJobLambda cancelJobLambda = (CancelJobLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                cancelJobLambda.invokeSuspend(unit);
                return unit;
            case 1:
                CancelJobLambda cancelJobLambda2 = (CancelJobLambda) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                cancelJobLambda2.invokeSuspend(unit2);
                return unit2;
            default:
                CancelJobLambda cancelJobLambda3 = (CancelJobLambda) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                cancelJobLambda3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The kind of a copy from create is 0, 1 or 2. A direct call on an instance built with
        // another value still falls to the default branch.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        TicketViewModel3 ticketViewModel3 = this.owner;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed Result passed in as obj is rethrown here, so on failure no job is
                // cancelled or cleared.
                ResultKt.throwOnFailure(obj);
                LiveEventsService liveEventsService = ticketViewModel3.liveEventsMapper;
                // The field is read as an Object and cast to Job. A null passes the cast and is
                // handled by the check below.
                Job job = (Job) liveEventsService.job;
                if (job != null) {
                    // A null cause makes kotlinx.coroutines use its default CancellationException.
                    job.cancel(null);
                }
                // The field is cleared after the cancel, so it never points at a Job that has
                // already been cancelled here.
                liveEventsService.job = null;
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Same cancel-then-clear steps as kind 0, applied to the job that userPreferences
                // holds.
                AccountRepository accountRepository = ticketViewModel3.userPreferences;
                Job job2 = (Job) accountRepository.job;
                if (job2 != null) {
                    job2.cancel(null);
                }
                accountRepository.job = null;
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Reached for kind 2 and for any out-of-range kind, so this holder is the
                // catch-all.
                LiveEventsService liveEventsService2 = ticketViewModel3.liveEventsMapper2;
                Job job3 = (Job) liveEventsService2.job;
                if (job3 != null) {
                    job3.cancel(null);
                }
                liveEventsService2.job = null;
                return unit;
        }
    }
}
