package local;

/** Local source of the stored configuration. */
public class ConfigLocalSource {
    public final dao.ConfigDao dao;
    public final dao.ConfigValueDao valueDao;

    public ConfigLocalSource(dao.ConfigDao dao, dao.ConfigValueDao valueDao) {
        this.dao = dao;
        this.valueDao = valueDao;
    }
}
