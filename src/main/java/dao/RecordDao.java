package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class RecordDao {
    public final androidx.room.RoomDatabase database;

    public RecordDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
