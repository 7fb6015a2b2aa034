package local;

/** Local source of virtual-event state snapshots. */
public class SnapshotLocalSource {
    public final dao.VirtualEventStateDao stateDao;

    public SnapshotLocalSource(dao.VirtualEventStateDao stateDao) {
        this.stateDao = stateDao;
    }
}
