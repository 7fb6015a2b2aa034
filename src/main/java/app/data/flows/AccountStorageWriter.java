/*
 * Holds a TransactionRunner, a RemoteDataSource and a PellaDexRepository; storeItems hands the
 * list to the runner's saveAll and reports only suspension or completion.
 */
package app.data.flows;

import java.util.List;

import remote.RemoteDataSource;

import app.data.PellaDexRepository;
import app.data.TransactionRunner;

public final class AccountStorageWriter {
    public final PellaDexRepository cache;
    public final TransactionRunner repository;
    public final RemoteDataSource dataSource;

    public AccountStorageWriter(TransactionRunner repository, RemoteDataSource dataSource, PellaDexRepository cache) {
        this.repository = repository;
        this.dataSource = dataSource;
        this.cache = cache;
    }

    public final Object storeItems(List items, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        Object write = this.repository.saveAll(items, continuation);
        // The saveAll result is replaced by Unit unless it is the suspension marker, which has to
        // be returned for the caller to suspend.
        if (write == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return write;
        }
        return kotlin.Unit.INSTANCE;
    }
}
