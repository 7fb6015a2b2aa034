package usecase;

/** Lookup use case. */
public class LookupUseCase {
    public final int kind;
    public final repository.LookupRepository repository;
    public final action.LookupAction action;

    public LookupUseCase(int kind, repository.LookupRepository repository, action.LookupAction action) {
        this.kind = kind;
        this.repository = repository;
        this.action = action;
    }
}
