package local;

/** Local source of the virtual-event tables. */
public class VirtualEventLocalSource {
    public final dao.VirtualEventDao dao;
    public final dao.VirtualEventItemDao itemDao;
    public final dao.VirtualEventStateDao stateDao;
    public final dao.VirtualEventGroupDao groupDao;
    public final dao.VirtualEventLinkDao linkDao;
    public final dao.VirtualEventEntryDao entryDao;

    public VirtualEventLocalSource(dao.VirtualEventDao dao, dao.VirtualEventItemDao itemDao, dao.VirtualEventStateDao stateDao, dao.VirtualEventGroupDao groupDao, dao.VirtualEventLinkDao linkDao, dao.VirtualEventEntryDao entryDao) {
        this.dao = dao;
        this.itemDao = itemDao;
        this.stateDao = stateDao;
        this.groupDao = groupDao;
        this.linkDao = linkDao;
        this.entryDao = entryDao;
    }
}
