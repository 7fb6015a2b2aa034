package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class MarketDao {
    public final androidx.room.RoomDatabase database;

    public MarketDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
