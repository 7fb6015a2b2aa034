package repository;

/** Repository of queries. */
public class QueryRepository {
    public final remote.QueryRemoteSource remoteSource;

    public QueryRepository(remote.QueryRemoteSource remoteSource) {
        this.remoteSource = remoteSource;
    }
}
