package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class ApiServiceDao {
    public final androidx.room.RoomDatabase database;

    public ApiServiceDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
