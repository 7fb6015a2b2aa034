package repository;

/** Repository of transactions. */
public class TransactionRepository {
    public final local.TransactionLocalSource localSource;
    public final remote.TransactionRemoteSource remoteSource;

    public TransactionRepository(local.TransactionLocalSource localSource, remote.TransactionRemoteSource remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }
}
