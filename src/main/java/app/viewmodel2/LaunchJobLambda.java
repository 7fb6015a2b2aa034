/*
 * Starts a background job for a LeftMenuViewModel and keeps its handle. When run, it launches a
 * LiveDataBuilder, made from text, the view model and delay, on the view model's scope with the IO
 * dispatcher. The returned Job is stored in listJob. invoke makes a copy with create and runs it
 * at once; the body never suspends.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import async.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class LaunchJobLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long delay;
    public final LeftMenuViewModel owner;
    public final String text;

    public LaunchJobLambda(LeftMenuViewModel leftMenuViewModel, String str, long j, Continuation continuation) {
        super(2, continuation);
        this.owner = leftMenuViewModel;
        this.text = str;
        this.delay = j;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        LeftMenuViewModel leftMenuViewModel = this.owner;
        String str = this.text;
        // The copy keeps owner, text and delay and is bound to the new continuation; the scope
        // argument is not used.
        return new LaunchJobLambda(leftMenuViewModel, str, this.delay, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast holds because create always returns a LaunchJobLambda.
        LaunchJobLambda launchJobLambda = (LaunchJobLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchJobLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in as obj is rethrown here, before anything is launched.
        ResultKt.throwOnFailure(obj);
        LeftMenuViewModel leftMenuViewModel = this.owner;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(leftMenuViewModel);
        // Assigning listJob replaces any earlier reference held there. The delay is boxed because
        // the LiveDataBuilder constructor takes it as an object.
        leftMenuViewModel.listJob = CoroutineLauncher.launch(viewModelScope, Dispatchers.getIO(), null, new LiveDataBuilder(this.text, leftMenuViewModel, new Long(this.delay), null, 7), 2);
        return Unit.INSTANCE;
    }
}
