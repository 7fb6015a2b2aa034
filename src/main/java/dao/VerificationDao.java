package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class VerificationDao {
    public final androidx.room.RoomDatabase database;

    public VerificationDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
