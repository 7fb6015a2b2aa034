/*
 * Second factory of the same shape: it stores the database and an id, and each invoke builds a new
 * object of the class the id selects, handing it that database. Ids 0 through 11 map to one class
 * each, and every other id falls through to SearchHistoryDao.
 */
package room.dao;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.database.AppDatabase;
import app.database.CasinoGameDao;
import app.database.CategoryDao;
import app.database.GameDao;
import app.database.ItemDao;
import app.database.JackpotDao;
import app.database.LiveStreamDao;
import app.database.ProviderDao;
import app.database.ResultDao;
import app.database.ScopedDaoHolder;
import app.database.SearchHistoryDao;
import app.database.StatisticDao;
import app.database.TournamentDao;

public final class SecondaryDaoFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed per factory; ids here are numbered separately from DaoFactory, so id 6 gives a
     * TournamentDao here but a ProductDaoHolder there.
     */
    public final int id;
    /**
     * The same object is handed to every instance this factory builds.
     */
    public final MeridianDatabase_Impl database;

    /**
     * As in DaoFactory, the database comes first and the id second.
     */
    public SecondaryDaoFactory(MeridianDatabase_Impl meridianDatabase_Impl, int i) {
        this.id = i;
        this.database = meridianDatabase_Impl;
    }

    // Creates the DAO selected by id on the given database
    @Override
    public final Object invoke() {
        int id = this.id;
        MeridianDatabase_Impl database = this.database;
        // Each case returns at once; the result is typed Object, so the receiver has to cast it to
        // the selected class.
        switch (id) {
            case 0:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new CasinoGameDao(database);
                }
            case 1:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new GameDao(database);
                }
            case 2:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new JackpotDao(database);
                }
            case 3:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new ScopedDaoHolder(database);
                }
            case 4:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new ProviderDao(database);
                }
            case 5:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new CategoryDao(database);
                }
            case 6:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new TournamentDao(database);
                }
            case 7:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new ItemDao(database);
                }
            case 8:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new AppDatabase(database);
                }
            // Ids 9 to 11 give LiveStreamDao, ResultDao and StatisticDao; 11 is the last explicit
            // id.
            case 9:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new LiveStreamDao(database);
                }
            case 10:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new ResultDao(database);
                }
            case 11:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new StatisticDao(database);
                }
            // Any id outside 0 to 11, such as 12, 40 or -3, yields a new SearchHistoryDao rather
            // than an error.
            default:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new SearchHistoryDao(database);
                }
        }
    }
}
