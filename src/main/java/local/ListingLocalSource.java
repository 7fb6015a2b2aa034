package local;

/** Local source of the listing table. */
public class ListingLocalSource {
    public final dao.ListingDao dao;

    public ListingLocalSource(dao.ListingDao dao) {
        this.dao = dao;
    }
}
