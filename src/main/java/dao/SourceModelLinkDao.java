package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class SourceModelLinkDao {
    public final androidx.room.RoomDatabase database;

    public SourceModelLinkDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
