package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class SportsDao {
    public final androidx.room.RoomDatabase database;

    public SportsDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
