package local;

/** Local source of the sports tables. */
public class SportsLocalSource {
    public final dao.ApiServiceDao apiServiceDao;
    public final dao.SportsDao sportsDao;
    public final dao.SportsItemDao itemDao;
    public final dao.SportsGroupDao groupDao;

    public SportsLocalSource(dao.ApiServiceDao apiServiceDao, dao.SportsDao sportsDao, dao.SportsItemDao itemDao, dao.SportsGroupDao groupDao) {
        this.apiServiceDao = apiServiceDao;
        this.sportsDao = sportsDao;
        this.itemDao = itemDao;
        this.groupDao = groupDao;
    }
}
