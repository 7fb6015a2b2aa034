package local;

/** Local source of transactions. */
public class TransactionLocalSource {
    public final dao.TransactionDao dao;
    public final dao.TransactionDetailDao detailDao;
    public final app.data.LocalePreferences localStore;

    public TransactionLocalSource(dao.TransactionDao dao, dao.TransactionDetailDao detailDao, app.data.LocalePreferences localStore) {
        this.dao = dao;
        this.detailDao = detailDao;
        this.localStore = localStore;
    }
}
