/*
 * Runs one of two short coroutine bodies against a TicketViewModel, picked by classId; neither
 * body suspends. Body 0 cancels any running loadJob, launches a new UpdateCoroutine for the stake
 * amount on the view model's scope and posts the amount to stakeValueLiveData. Any other id only
 * posts the amount to profileLiveData. Both create and invoke build a fresh instance carrying the
 * same view model and amount.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;
import async.Dispatchers;
import async.CoroutineLauncher;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import be.evvaria.meridianbet.core.modelui.StakeUIModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import state.Event2;
import resource.Success;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StakeUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body: 0 is the stake update with a reload, any other value is the profile post
     * only.
     */
    public final int classId;
    public final double amount;
    public final TicketViewModel viewModel;

    /**
     * The 2 passed to super is the arity of the two-argument lambda this class implements.
     */
    public StakeUpdateAction(TicketViewModel ticketViewModel, double d, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.viewModel = ticketViewModel;
        this.amount = d;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the body choice: 0 stays 0, and any non-zero id comes back as 1, which
        // still takes the default branch.
        switch (this.classId) {
            case 0:
                return new StakeUpdateAction(this.viewModel, this.amount, continuation, 0);
            default:
                return new StakeUpdateAction(this.viewModel, this.amount, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Each call runs on a new instance, so one lambda can be started many times
                // without sharing state; the body finishes without suspending, so Unit is returned
                // straight away.
                StakeUpdateAction stakeUpdateAction = (StakeUpdateAction) create((CoroutineScope) obj, continuation);
                Unit unit = Unit.INSTANCE;
                stakeUpdateAction.invokeSuspend(unit);
                return unit;
            default:
                StakeUpdateAction stakeUpdateAction2 = (StakeUpdateAction) create((CoroutineScope) obj, continuation);
                Unit unit2 = Unit.INSTANCE;
                stakeUpdateAction2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any view model
                // state is touched.
                ResultKt.throwOnFailure(obj);
                TicketViewModel ticketViewModel = this.viewModel;
                Job job = ticketViewModel.loadJob;
                // Cancelling first leaves only the newest stake's load running; when no job exists
                // yet there is nothing to cancel.
                if (job != null) {
                    job.cancel(null);
                }
                DefaultScheduler scheduler = Dispatchers.SCHEDULER;
                // The returned job is stored so that the next stake update can cancel it.
                ticketViewModel.loadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(ticketViewModel), DefaultScheduler.INSTANCE, null, new UpdateCoroutine(ticketViewModel, this.amount, null, 0), 2);
                // postValue hands the value to the main thread, so this works from whatever thread
                // runs the body; the UI model carries the amount with flags false and true.
                ticketViewModel.stakeValueLiveData.postValue(new Event2(new Success(new StakeUIModel(this.amount, false, true), 2)));
                break;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Same UI model as body 0, but no load job is cancelled or started here.
                this.viewModel.profileLiveData.postValue(new Event2(new Success(new StakeUIModel(this.amount, false, true), 2)));
                break;
        }
        return unit;
    }
}
