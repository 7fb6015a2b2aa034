/*
 * Reads and writes timestamp data through the TimestampSource dao and keeps a list of blocks in
 * memory. Reads go through h9.b_2.e and return its result unchanged, while writes go through
 * h9.b_2.d and become Unit.
 */
package app.data.flows;

import daos.TimestampDao;

import handlers.TimeQueryLambda;

import java.util.List;

import remote.TimestampMapper;

import repositories.TimestampSource;

public final class TimestampRepository {
    public final TimestampMapper mapper;
    public final TimestampSource source;

    public TimestampRepository(TimestampSource source, TimestampMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    /** The home screen blocks kept on the device. */
    public final List blocks = new java.util.ArrayList();

    /**
     * Returns the live list, not a copy, so callers that add or remove items change the stored
     * blocks.
     */
    public final List getBlocks() {
        return blocks;
    }

    public final Object fetchByTimestamp(long timestamp, kotlin.coroutines.Continuation<? super Object> continuation) {
        TimestampDao db = source.dao;
        return h9.b_2.e(
                db.database,
                true,
                false,
                new TimeQueryLambda(timestamp, 17),
                (kotlin.coroutines.Continuation) continuation
        );
    }

    public final Object storeItems(List items, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        TimestampDao db = source.dao;
        Object event = h9.b_2.d(
                db.database,
                new d30.p_2(db, items, null, 11),
                continuation
        );

        // Only the suspension marker propagates; a finished write yields Unit.
        if (event == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return event;
        }
        return kotlin.Unit.INSTANCE;
    }
}
