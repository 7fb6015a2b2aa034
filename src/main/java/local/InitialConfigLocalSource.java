package local;

/** Local source of the initial configuration. */
public class InitialConfigLocalSource {
    public final dao.InitialConfigDao dao;
    public final dao.InitialConfigItemDao itemDao;

    public InitialConfigLocalSource(dao.InitialConfigDao dao, dao.InitialConfigItemDao itemDao) {
        this.dao = dao;
        this.itemDao = itemDao;
    }
}
