package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class ModelItemDao {
    public final androidx.room.RoomDatabase database;

    public ModelItemDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
