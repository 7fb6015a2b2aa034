/*
 * Runs name-related database work through h9.b_2.e on the NameDao database taken from the store.
 * Both methods pass false and true as flags and turn any result that is not a suspension into
 * Unit.
 */
package app.data.flows;

import daos.DaoQueryLambda;
import daos.NameDao;
import daos.StringQueryLambda;

import stores.DaoStore;

public final class AccountNameStore {
    public final DaoStore store;

    public AccountNameStore(DaoStore store) {
        this.store = store;
    }

    /**
     * The cast of store.dao to NameDao throws ClassCastException if the store holds another dao;
     * the name goes into StringQueryLambda variant 1.
     */
    public final Object applyName(String name, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        Object event = h9.b_2.e(
                ((NameDao) this.store.dao).database,
                false,
                true,
                new StringQueryLambda(name, 1),
                continuation
        );

        // The suspension marker is passed up so the caller suspends; any other result is dropped.
        if (event == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return event;
        }
        return kotlin.Unit.INSTANCE;
    }

    public final Object resetState(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        Object reset = h9.b_2.e(
                ((NameDao) this.store.dao).database,
                false,
                true,
                new DaoQueryLambda(27),
                continuation
        );

        if (reset == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return reset;
        }
        return kotlin.Unit.INSTANCE;
    }
}
