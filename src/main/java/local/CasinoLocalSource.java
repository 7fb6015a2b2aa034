package local;

/** Local source of the casino tables. */
public class CasinoLocalSource {
    public final dao.CasinoDao dao;

    public CasinoLocalSource(dao.CasinoDao dao) {
        this.dao = dao;
    }
}
