package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class EventDao {
    public final androidx.room.RoomDatabase database;

    public EventDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
