package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class SourceModelDao {
    public final androidx.room.RoomDatabase database;

    public SourceModelDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
