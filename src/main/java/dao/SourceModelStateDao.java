package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class SourceModelStateDao {
    public final androidx.room.RoomDatabase database;

    public SourceModelStateDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
