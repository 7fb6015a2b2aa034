package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class SourceModelItemDao {
    public final androidx.room.RoomDatabase database;

    public SourceModelItemDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
