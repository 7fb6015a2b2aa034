package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class VirtualEventLinkDao {
    public final androidx.room.RoomDatabase database;

    public VirtualEventLinkDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
