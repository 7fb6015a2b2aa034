package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class TransactionDao {
    public final androidx.room.RoomDatabase database;

    public TransactionDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
