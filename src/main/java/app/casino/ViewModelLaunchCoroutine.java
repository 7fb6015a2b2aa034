/*
 * A two-argument suspend lambda over a CasinoViewModel that, when run, starts more work in that
 * view model's viewModelScope. Mode 0 passes the scope and a new FavouritesCasinoSuspendLambda to
 * a30.l0_2.t and then calls selectTab(100). Any other mode passes a new ViewModelTask built with
 * 13 instead. create copies the view model and mode into a fresh instance for each run, and invoke
 * runs that instance's body once and returns Unit.
 */
package app.casino;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import tasks.ViewModelTask;

import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.FavouritesCasinoSuspendLambda;

public final class ViewModelLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    public final int mode;
    /**
     * The only captured value; it provides both the scope and the object the new work is built
     * around.
     */
    public final CasinoViewModel viewModel;

    public ViewModelLaunchCoroutine(CasinoViewModel casinoViewModel, Continuation completion, int mode) {
        // The 2 is the lambda's arity, matching Function2's two arguments.
        super(2, completion);
        this.mode = mode;
        this.viewModel = casinoViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // Only the view model and mode carry over; the scope argument passed to create is
                // not kept.
                return new ViewModelLaunchCoroutine(this.viewModel, continuation, 0);
            default:
                return new ViewModelLaunchCoroutine(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        switch (this.mode) {
            case 0: {
                ViewModelLaunchCoroutine coroutine = (ViewModelLaunchCoroutine) create(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // The value invokeSuspend returns is dropped and Unit is returned in its place.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ViewModelLaunchCoroutine coroutine = (ViewModelLaunchCoroutine) create(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CasinoViewModel searchViewModel = this.viewModel;
        switch (this.mode) {
            case 0: {
                x2.c_2.N(object);
                // The work goes into the view model's own scope rather than this coroutine's
                // scope, so it is cancelled when the view model is cleared.
                CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(searchViewModel);
                a30.l0_2.t(coroutineScope, h30.d_2.d, null, new FavouritesCasinoSuspendLambda(searchViewModel, null, 2), 2);
                // selectTab(100) is called in the same step, after a30.l0_2.t returns.
                searchViewModel.selectTab(100);
                return unit;
            }
            default: {
                x2.c_2.N(object);
                CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(searchViewModel);
                // Unlike mode 0, no tab is selected afterwards.
                a30.l0_2.t(coroutineScope, h30.d_2.d, null, new ViewModelTask(13, searchViewModel, null), 2);
                return unit;
            }
        }
    }
}
