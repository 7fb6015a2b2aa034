package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class CasinoDao {
    public final androidx.room.RoomDatabase database;

    public CasinoDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
