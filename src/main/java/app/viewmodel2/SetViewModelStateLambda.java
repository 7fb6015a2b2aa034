/*
 * Writes one ViewState into one of ten game sections of a CasinoViewModel, chosen by kind: 0 to 8
 * pick gameSection0 to gameSection8, and any other value picks gameSection9. The object is a
 * two-argument suspend lambda. invoke builds a fresh copy through create, bound to the caller's
 * continuation, and runs that copy's invokeSuspend at once with Unit. The body never suspends, so
 * the write has already happened when invoke returns Unit.
 */
package app.viewmodel2;

import app.state.ViewState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetViewModelStateLambda extends SuspendLambda implements Function2 {
    // selects which game section of the view model receives the value
    public final int kind;
    /**
     * The target of the write; only its gameSection fields are used.
     */
    public final CasinoViewModel viewModel;
    /**
     * Handed to setValue as it is. Nothing here checks it for null, so a null would reach the
     * setter unchanged.
     */
    public final ViewState value;

    /**
     * Arity 2 for SuspendLambda matches invoke's scope and continuation arguments. kind is kept as
     * given, even outside 0 to 9, and is only interpreted in create and invokeSuspend.
     */
    public SetViewModelStateLambda(CasinoViewModel casinoViewModel, ViewState viewState, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = casinoViewModel;
        this.value = viewState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        CasinoViewModel casinoViewModel = this.viewModel;
        ViewState viewState = this.value;
        int i = this.kind;
        switch (i) {
            case 0:
                return new SetViewModelStateLambda(casinoViewModel, viewState, continuation, 0);
            case 1:
                return new SetViewModelStateLambda(casinoViewModel, viewState, continuation, 1);
            case 2:
                return new SetViewModelStateLambda(casinoViewModel, viewState, continuation, 2);
            case 3:
                return new SetViewModelStateLambda(casinoViewModel, viewState, continuation, 3);
            case 4:
                return new SetViewModelStateLambda(casinoViewModel, viewState, continuation, 4);
            case 5:
                return new SetViewModelStateLambda(casinoViewModel, viewState, continuation, 5);
            case 6:
                return new SetViewModelStateLambda(casinoViewModel, viewState, continuation, 6);
            case 7:
                return new SetViewModelStateLambda(casinoViewModel, viewState, continuation, 7);
            case 8:
                return new SetViewModelStateLambda(casinoViewModel, viewState, continuation, 8);
            default:
                // For any kind outside 0 to 8 the copy gets 9. For example, an instance built with
                // kind 15 yields a copy with kind 9, and both write gameSection9.
                return new SetViewModelStateLambda(casinoViewModel, viewState, continuation, 9);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The switch only changes which local holds the copy. The kind that matters travels inside
        // the copy, where create has already mapped it into 0 to 9.
        switch (i) {
            case 0:
                // The cast holds because each branch of create returns a SetViewModelStateLambda.
                SetViewModelStateLambda setViewModelStateLambda = (SetViewModelStateLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                setViewModelStateLambda.invokeSuspend(unit);
                return unit;
            case 1:
                SetViewModelStateLambda setViewModelStateLambda2 = (SetViewModelStateLambda) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                setViewModelStateLambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SetViewModelStateLambda setViewModelStateLambda3 = (SetViewModelStateLambda) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                setViewModelStateLambda3.invokeSuspend(unit3);
                return unit3;
            case 3:
                SetViewModelStateLambda setViewModelStateLambda4 = (SetViewModelStateLambda) create(coroutineScope, continuation);
                Unit unit4 = Unit.INSTANCE;
                setViewModelStateLambda4.invokeSuspend(unit4);
                return unit4;
            case 4:
                SetViewModelStateLambda setViewModelStateLambda5 = (SetViewModelStateLambda) create(coroutineScope, continuation);
                Unit unit5 = Unit.INSTANCE;
                setViewModelStateLambda5.invokeSuspend(unit5);
                return unit5;
            case 5:
                SetViewModelStateLambda setViewModelStateLambda6 = (SetViewModelStateLambda) create(coroutineScope, continuation);
                Unit unit6 = Unit.INSTANCE;
                setViewModelStateLambda6.invokeSuspend(unit6);
                return unit6;
            case 6:
                SetViewModelStateLambda setViewModelStateLambda7 = (SetViewModelStateLambda) create(coroutineScope, continuation);
                Unit unit7 = Unit.INSTANCE;
                setViewModelStateLambda7.invokeSuspend(unit7);
                return unit7;
            case 7:
                SetViewModelStateLambda setViewModelStateLambda8 = (SetViewModelStateLambda) create(coroutineScope, continuation);
                Unit unit8 = Unit.INSTANCE;
                setViewModelStateLambda8.invokeSuspend(unit8);
                return unit8;
            case 8:
                SetViewModelStateLambda setViewModelStateLambda9 = (SetViewModelStateLambda) create(coroutineScope, continuation);
                Unit unit9 = Unit.INSTANCE;
                setViewModelStateLambda9.invokeSuspend(unit9);
                return unit9;
            default:
                SetViewModelStateLambda setViewModelStateLambda10 = (SetViewModelStateLambda) create(coroutineScope, continuation);
                Unit unit10 = Unit.INSTANCE;
                setViewModelStateLambda10.invokeSuspend(unit10);
                return unit10;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A copy from create always carries 0 to 9. A direct call on an instance built with
        // another value, such as -1, also lands in the default branch.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ViewState viewState = this.value;
        CasinoViewModel casinoViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed Result passed in as obj is rethrown here, so on failure the section
                // keeps its previous state.
                ResultKt.throwOnFailure(obj);
                // The setter runs on whichever thread resumes this coroutine; this lambda does not
                // switch threads.
                casinoViewModel.gameSection0.setValue(viewState);
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Like every branch, this one checks for failure before writing, so the order of
                // these two steps matters.
                ResultKt.throwOnFailure(obj);
                casinoViewModel.gameSection1.setValue(viewState);
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                casinoViewModel.gameSection2.setValue(viewState);
                return unit;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                casinoViewModel.gameSection3.setValue(viewState);
                return unit;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                casinoViewModel.gameSection4.setValue(viewState);
                return unit;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                casinoViewModel.gameSection5.setValue(viewState);
                return unit;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                casinoViewModel.gameSection6.setValue(viewState);
                return unit;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                casinoViewModel.gameSection7.setValue(viewState);
                return unit;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                casinoViewModel.gameSection8.setValue(viewState);
                return unit;
            // Reached for kind 9 and for any out-of-range kind, such as 10 or -1, so gameSection9
            // is the catch-all section.
            default:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                casinoViewModel.gameSection9.setValue(viewState);
                return unit;
        }
    }
}
