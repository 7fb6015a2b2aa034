package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class VirtualEventGroupDao {
    public final androidx.room.RoomDatabase database;

    public VirtualEventGroupDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
