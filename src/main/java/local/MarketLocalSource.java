package local;

/** Local source of the market table. */
public class MarketLocalSource {
    public final dao.MarketDao dao;

    public MarketLocalSource(dao.MarketDao dao) {
        this.dao = dao;
    }
}
