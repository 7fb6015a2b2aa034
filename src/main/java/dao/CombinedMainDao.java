package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class CombinedMainDao {
    public final androidx.room.RoomDatabase database;

    public CombinedMainDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
