package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class SportsGroupDao {
    public final androidx.room.RoomDatabase database;

    public SportsGroupDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
