package local;

/** Local source of lookup values. */
public class LookupLocalSource {
    public final dao.LookupDao dao;

    public LookupLocalSource(dao.LookupDao dao) {
        this.dao = dao;
    }
}
