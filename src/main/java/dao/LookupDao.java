package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class LookupDao {
    public final androidx.room.RoomDatabase database;

    public LookupDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
