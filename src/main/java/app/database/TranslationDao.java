package app.database;

/** Data-access object of MeridianDatabase as the lazy DAO factories (room.dao.DaoFactory, SecondaryDaoFactory) build it; holds the database it queries. */
public final class TranslationDao {
    public final androidx.room.RoomDatabase database;

    public TranslationDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
