package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class VirtualEventEntryDao {
    public final androidx.room.RoomDatabase database;

    public VirtualEventEntryDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
