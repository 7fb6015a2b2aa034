package action;

/** Lookup action over the lookup repository. */
public class LookupAction {
    public final repository.LookupRepository repository;

    public LookupAction(repository.LookupRepository repository) {
        this.repository = repository;
    }
}
