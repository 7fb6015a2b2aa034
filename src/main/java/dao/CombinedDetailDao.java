package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class CombinedDetailDao {
    public final androidx.room.RoomDatabase database;

    public CombinedDetailDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
