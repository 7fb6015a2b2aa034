package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class ListingDao {
    public final androidx.room.RoomDatabase database;

    public ListingDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
