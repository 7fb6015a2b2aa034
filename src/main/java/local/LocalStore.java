package local;

/** Key/value store of the app, kept in two tables. */
public class LocalStore {
    public final int kind;
    public final dao.StoreEntryDao entryDao;
    public final dao.StoreKeyDao keyDao;

    public LocalStore(int kind, dao.StoreEntryDao entryDao, dao.StoreKeyDao keyDao) {
        this.kind = kind;
        this.entryDao = entryDao;
        this.keyDao = keyDao;
    }
}
