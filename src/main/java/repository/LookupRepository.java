package repository;

/** Repository of lookup values. */
public class LookupRepository {
    public final remote.LookupRemoteSource remoteSource;
    public final local.LookupLocalSource localSource;

    public LookupRepository(remote.LookupRemoteSource remoteSource, local.LookupLocalSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }
}
