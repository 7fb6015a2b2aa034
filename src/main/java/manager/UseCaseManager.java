package manager;

/** Holds the two repository use cases. */
public class UseCaseManager {
    public final usecase.RepositoryUseCase first;
    public final usecase.RepositoryUseCase second;

    public UseCaseManager(usecase.RepositoryUseCase first, usecase.RepositoryUseCase second) {
        this.first = first;
        this.second = second;
    }
}
