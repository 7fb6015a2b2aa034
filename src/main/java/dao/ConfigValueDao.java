package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class ConfigValueDao {
    public final androidx.room.RoomDatabase database;

    public ConfigValueDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
