package repository;

/** Repository of virtual-event snapshots. */
public class SnapshotRepository {
    public final local.SnapshotLocalSource localSource;

    public SnapshotRepository(local.SnapshotLocalSource localSource) {
        this.localSource = localSource;
    }
}
