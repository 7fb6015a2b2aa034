package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class VirtualEventItemDao {
    public final androidx.room.RoomDatabase database;

    public VirtualEventItemDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
