package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class InitialConfigDao {
    public final androidx.room.RoomDatabase database;

    public InitialConfigDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
