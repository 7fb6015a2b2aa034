package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class ModelDao {
    public final androidx.room.RoomDatabase database;

    public ModelDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
