/*
 * Runs TimeQueryLambda variant 13 for one timestamp on the database of the TimeRepository dao. It
 * returns the helper's result unchanged, suspension marker included.
 */
package app.data.flows;

import handlers.TimeQueryLambda;

import repositories.TimeRepository;

public final class TimeQueryHolder {
    public final TimeRepository source;

    public TimeQueryHolder(TimeRepository source) {
        this.source = source;
    }

    public final Object fetchByTime(long timestamp, kotlin.coroutines.Continuation<? super Object> continuation) {
        return h9.b_2.e(
                source.dao.database,
                true,
                false,
                new TimeQueryLambda(timestamp, 13),
                (kotlin.coroutines.Continuation) continuation
        );
    }
}
