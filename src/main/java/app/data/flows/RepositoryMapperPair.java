/*
 * Pairs a PairDataSource with a MappingRepository in final fields that are set once and never
 * reassigned.
 */
package app.data.flows;

import remote.PairDataSource;

import repositories.MappingRepository;

public final class RepositoryMapperPair {
    public final PairDataSource dataSource;
    public final MappingRepository mapper;

    public RepositoryMapperPair(PairDataSource dataSource, MappingRepository mapper) {
        this.dataSource = dataSource;
        this.mapper = mapper;
    }
}
