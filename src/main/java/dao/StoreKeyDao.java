package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class StoreKeyDao {
    public final androidx.room.RoomDatabase database;

    public StoreKeyDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
