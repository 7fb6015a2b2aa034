package repository;

/** Repository of events. */
public class EventRepository {
    public final local.EventLocalSource localSource;
    public final remote.EventRemoteSource remoteSource;

    public EventRepository(local.EventLocalSource localSource, remote.EventRemoteSource remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }
}
