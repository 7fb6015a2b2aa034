package repository;

/** Repository over the local store and the common remote source. */
public class LocalStoreRepository {
    public final local.LocalStore localStore;
    public final remote.CommonRemoteSource remoteSource;

    public LocalStoreRepository(local.LocalStore localStore, remote.CommonRemoteSource remoteSource) {
        this.localStore = localStore;
        this.remoteSource = remoteSource;
    }
}
