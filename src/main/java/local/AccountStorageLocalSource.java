package local;

/** Local source of the stored account data. */
public class AccountStorageLocalSource {
    public final dao.AccountStorageDao dao;

    public AccountStorageLocalSource(dao.AccountStorageDao dao) {
        this.dao = dao;
    }
}
