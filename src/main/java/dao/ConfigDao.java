package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class ConfigDao {
    public final androidx.room.RoomDatabase database;

    public ConfigDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
