package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class SourceModelGroupDao {
    public final androidx.room.RoomDatabase database;

    public SourceModelGroupDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
