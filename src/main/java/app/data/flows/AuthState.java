/*
 * Runs database work through h9.b_2.e for the DatabaseHolder dao inside its DaoStore.
 * refreshAccount passes flags true and false and returns the helper's result as it is. storeItems
 * passes false and true and turns the result into Unit.
 */
package app.data.flows;

import app.database.DatabaseHolder;

import app.ui.shared.DaoInsertLambda;

import java.util.List;

import queries.ClearCacheLambda;

import remote.RemoteDataSource;

import stores.DaoStore;

public final class AuthState {
    public final DaoStore repository;
    public final RemoteDataSource dataSource;
    /** The device's credential store, set by whoever has the context. */
    public CredentialStore securePrefs;

    public AuthState(DaoStore repository, RemoteDataSource dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;
    }

    public final Object refreshAccount(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        // The cast throws ClassCastException when the store's dao is not a DatabaseHolder.
        DatabaseHolder data = (DatabaseHolder) this.repository.dao;
        return h9.b_2.e(
                data.database,
                true,
                false,
                new ClearCacheLambda(25),
                continuation
        );
    }

    public final Object storeItems(List items, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        DatabaseHolder data = (DatabaseHolder) this.repository.dao;
        // DaoInsertLambda receives both the holder and the list, so the insert works on the same
        // holder whose database is passed here.
        Object event = h9.b_2.e(
                data.database,
                false,
                true,
                new DaoInsertLambda(4, data, items),
                continuation
        );
        if (event == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return event;
        }
        return kotlin.Unit.INSTANCE;
    }
}
