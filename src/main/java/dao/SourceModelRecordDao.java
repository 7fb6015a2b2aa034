package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class SourceModelRecordDao {
    public final androidx.room.RoomDatabase database;

    public SourceModelRecordDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
