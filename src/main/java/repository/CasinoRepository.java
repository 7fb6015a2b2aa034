package repository;

/** Repository of casino data: remote and local source. */
public class CasinoRepository {
    public final remote.CasinoMainRemoteSource remoteSource;
    public final local.CasinoLocalSource localSource;

    public CasinoRepository(remote.CasinoMainRemoteSource remoteSource, local.CasinoLocalSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }
}
