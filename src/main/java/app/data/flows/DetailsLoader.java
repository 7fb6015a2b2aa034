/*
 * Loads details for one id by running a DetailsQueryLambda on the database of the
 * DetailsRepository dao; a DetailsTarget is kept alongside.
 */
package app.data.flows;

import daos.DetailsDao;
import daos.DetailsQueryLambda;

import remote.DetailsTarget;

import repositories.DetailsRepository;

public final class DetailsLoader {

    public final DetailsRepository source;
    public final DetailsTarget target;

    public DetailsLoader(DetailsRepository source, DetailsTarget target) {
        this.source = source;
        this.target = target;
    }

    public final Object loadDetails(String id, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        DetailsDao dataHolder = source.dao;
        // The helper's result, either the loaded value or the suspension marker, is returned
        // unchanged.
        return h9.b_2.e(
                dataHolder.database,
                true,
                false,
                new DetailsQueryLambda(id, dataHolder, 0),
                continuation
        );
    }
}
