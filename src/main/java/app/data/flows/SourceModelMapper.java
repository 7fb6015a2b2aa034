/*
 * Holds a SourceModelRepository and a RemoteMapper in final fields that are set by the
 * constructor.
 */
package app.data.flows;

import remote.RemoteMapper;

import repositories.SourceModelRepository;

public final class SourceModelMapper {
    public final RemoteMapper mapper;
    public final SourceModelRepository sourceModel;

    public SourceModelMapper(SourceModelRepository sourceModel, RemoteMapper mapper) {
        this.sourceModel = sourceModel;
        this.mapper = mapper;
    }
}
