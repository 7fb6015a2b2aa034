package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class SourceModelEntryDao {
    public final androidx.room.RoomDatabase database;

    public SourceModelEntryDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
