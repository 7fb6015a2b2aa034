package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class SettingDao {
    public final androidx.room.RoomDatabase database;

    public SettingDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
