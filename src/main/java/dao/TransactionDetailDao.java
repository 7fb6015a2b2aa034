package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class TransactionDetailDao {
    public final androidx.room.RoomDatabase database;

    public TransactionDetailDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
