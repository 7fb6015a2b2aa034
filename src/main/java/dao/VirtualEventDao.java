package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class VirtualEventDao {
    public final androidx.room.RoomDatabase database;

    public VirtualEventDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
