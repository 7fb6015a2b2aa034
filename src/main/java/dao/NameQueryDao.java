package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class NameQueryDao {
    public final androidx.room.RoomDatabase database;

    public NameQueryDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
