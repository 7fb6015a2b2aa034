package repository;

/** Repository of the app state. */
public class AppStateRepository {
    public AppStateRepository() {
    }
}
