/*
 * Writes a list through the ListRepository dao using h9.b_2.d and a d30.p_2 task. stateFlow starts
 * at Success(null, 2), and updateList does not change it.
 */
package app.data.flows;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.z1_2;

import daos.ListDao;

import resource.Success;

import java.util.List;

import repositories.ListRepository;


public final class ListStateRepository {
    public final ListRepository source;
    public final MutableStateFlow stateFlow = z1_2.c(new Success(null, 2));

    public ListStateRepository(ListRepository source) {
        this.source = source;
    }

    public final Object updateList(List list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        ListDao db = source.dao;
        Object transaction = h9.b_2.d(
                db.database,
                new d30.p_2(db, list, null, 9),
                continuation
        );

        // Only the suspension marker is passed up; any other result becomes Unit.
        if (transaction == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return transaction;
        }
        return kotlin.Unit.INSTANCE;
    }
}
