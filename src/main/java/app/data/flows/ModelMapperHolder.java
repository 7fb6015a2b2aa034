/*
 * Pairs a ModelSourceRepository with a ModelMapper in final fields and has no logic.
 */
package app.data.flows;

import remote.ModelMapper;

import repositories.ModelSourceRepository;

public final class ModelMapperHolder {
    public final ModelMapper mapper;
    public final ModelSourceRepository source;

    public ModelMapperHolder(ModelSourceRepository source, ModelMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }
}
