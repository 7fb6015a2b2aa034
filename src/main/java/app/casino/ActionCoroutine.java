/*
 * Holds a two-argument suspend lambda that, when run, sends the category read from a
 * CasinoViewModel2 to a SearchViewModel's submitQuery and then calls requestPageGames on a
 * GamesViewModel with the captured value. create copies every captured field into a fresh instance
 * tied to a new continuation. invoke builds such an instance and runs its body once with Unit.
 * Both mode values lead to the same calls in the same order.
 */
package app.casino;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.viewmodel2.CasinoViewModel2;
import app.viewmodel2.GamesViewModel;
import app.viewmodel2.SearchViewModel;

public final class ActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses a branch in create, invoke and invokeSuspend; any value other than 0 takes the
     * default branch.
     */
    public final int mode;
    public final SearchViewModel target;
    public final CasinoViewModel2 source;
    public final GamesViewModel sink;
    /**
     * The int passed unchanged to requestPageGames on every run.
     */
    public final int value;

    public ActionCoroutine(SearchViewModel target, CasinoViewModel2 source, GamesViewModel sink, int value, Continuation continuation, int kind) {
        // The 2 is the lambda's arity, matching Function2's scope and continuation arguments.
        super(2, continuation);
        this.mode = kind;
        this.target = target;
        this.source = source;
        this.sink = sink;
        this.value = value;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // Each new instance keeps the same target, source, sink and value, so every run
                // repeats the same query and page request; the scope argument is not stored.
                return new ActionCoroutine(this.target, this.source, this.sink, this.value, continuation, 0);
            default:
                return new ActionCoroutine(this.target, this.source, this.sink, this.value, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        switch (this.mode) {
            case 0: {
                // Each call makes a fresh instance, so this one's fields are only read. The value
                // invokeSuspend returns is dropped and Unit is returned instead.
                ActionCoroutine coroutine = (ActionCoroutine) create(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ActionCoroutine coroutine = (ActionCoroutine) create(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both modes pass the current category to the search and request the given games page.
        switch (this.mode) {
            case 0:
                x2.c_2.N(object);
                // The category is read from source at run time, not at construction, so a change
                // made after the coroutine was built is still picked up.
                this.target.submitQuery(this.source.getCategory());
                this.sink.requestPageGames(this.value);
                return unit;
            default:
                x2.c_2.N(object);
                this.target.submitQuery(this.source.getCategory());
                this.sink.requestPageGames(this.value);
                return unit;
        }
    }
}
