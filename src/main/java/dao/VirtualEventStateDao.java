package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class VirtualEventStateDao {
    public final androidx.room.RoomDatabase database;

    public VirtualEventStateDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
