/*
 * Looks up data by name by running StringQueryLambda variant 4 on the database of the
 * NameRepository dao. It returns the helper's result unchanged, and that result may be the
 * suspension marker.
 */
package app.data.flows;

import daos.StringQueryLambda;

import repositories.NameRepository;

public final class NameQueryHolder {
    public final NameRepository source;

    public NameQueryHolder(NameRepository source) {
        this.source = source;
    }

    public final Object queryByName(String name, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        return h9.b_2.e(
                source.dao.database,
                true,
                false,
                new StringQueryLambda(name, 4),
                continuation
        );
    }
}
