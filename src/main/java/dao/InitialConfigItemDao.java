package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class InitialConfigItemDao {
    public final androidx.room.RoomDatabase database;

    public InitialConfigItemDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
