package usecase;

/** Use case over the source-model mapper. */
public class RepositoryUseCase {
    public final app.data.flows.SourceModelMapper mapper;
    public final int kind;

    public RepositoryUseCase(app.data.flows.SourceModelMapper mapper, int kind) {
        this.mapper = mapper;
        this.kind = kind;
    }
}
