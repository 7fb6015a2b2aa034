package repository;

/** Repository of listings. */
public class ListingRepository {
    public final local.ListingLocalSource localSource;
    public final remote.ListingRemoteSource remoteSource;

    public ListingRepository(local.ListingLocalSource localSource, remote.ListingRemoteSource remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }
}
