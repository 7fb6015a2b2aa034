package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class SportsItemDao {
    public final androidx.room.RoomDatabase database;

    public SportsItemDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
