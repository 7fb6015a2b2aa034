package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class AccountStorageDao {
    public final androidx.room.RoomDatabase database;

    public AccountStorageDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
