package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class SourceCacheDao {
    public final androidx.room.RoomDatabase database;

    public SourceCacheDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
