package repository;

/** Repository of records. */
public class RecordRepository {
    public final local.RecordLocalSource localSource;
    public final remote.RecordRemoteSource remoteSource;

    public RecordRepository(local.RecordLocalSource localSource, remote.RecordRemoteSource remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }
}
