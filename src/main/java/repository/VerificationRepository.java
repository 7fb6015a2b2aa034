package repository;

/** Repository of verification data. */
public class VerificationRepository {
    public final remote.VerificationRemoteSource remoteSource;
    public final local.VerificationLocalSource localSource;

    public VerificationRepository(remote.VerificationRemoteSource remoteSource, local.VerificationLocalSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }
}
