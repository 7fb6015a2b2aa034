package app.database;

/** Data-access object of MeridianDatabase as the lazy DAO factories (room.dao.DaoFactory, SecondaryDaoFactory) build it; holds the database it queries. */
public final class CountryDao {
    public final androidx.room.RoomDatabase database;

    public CountryDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
