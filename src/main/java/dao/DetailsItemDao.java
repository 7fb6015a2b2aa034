package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class DetailsItemDao {
    public final androidx.room.RoomDatabase database;

    public DetailsItemDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
