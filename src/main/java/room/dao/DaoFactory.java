/*
 * Supplies one data-access object built on the app database. Each factory is created with the
 * database and an integer id, and each call to invoke constructs a new object of the class that id
 * selects, passing that same database to its constructor. Ids 0 through 28 each map to one class.
 * Any other id, negative or above 28, yields a SettingsDao.
 */
package room.dao;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.database.BalanceDao;
import app.database.BannerDao;
import app.database.CacheClearer;
import app.database.ConfigurationDao;
import app.database.CountryDao;
import app.database.CurrencyDao;
import app.database.DaoBundle;
import app.database.DaoHolder;
import app.database.DatabaseHolder;
import app.database.EventDao;
import app.database.FavoriteDao;
import app.database.GameConverters;
import app.database.GameSource;
import app.database.LeagueDao;
import app.database.LoadSource;
import dao.MarketDao;
import app.database.MessageDao;
import app.database.NavigationSource;
import app.database.NotificationDao;
import app.database.PlayerDao;
import app.database.ProductDaoHolder;
import app.database.PromotionDao;
import app.database.RefreshSource;
import app.database.SelectionDao;
import app.database.SettingsDao;
import app.database.SingleDaoHolder;
import app.database.SportDao;
import app.database.TicketDaoHolder;
import app.database.TicketDatabaseHolder;
import app.database.TranslationDao;

public final class DaoFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the class to build; it is final, so a given factory always returns the same type of
     * object.
     */
    public final int id;
    /**
     * Passed as the only constructor argument to every object built; the factory neither opens nor
     * closes it.
     */
    public final MeridianDatabase_Impl database;

    /**
     * Takes the database first and the id second but stores the id first; swapping the arguments
     * does not compile, since one is an int.
     */
    public DaoFactory(MeridianDatabase_Impl meridianDatabase_Impl, int i) {
        this.id = i;
        this.database = meridianDatabase_Impl;
    }

    // Creates the DAO selected by id on the given database
    @Override
    public final Object invoke() {
        int id = this.id;
        MeridianDatabase_Impl database = this.database;
        // Each case returns directly, so there is no fall-through; for example, id 13 gives a
        // TicketDaoHolder and id 21 a CountryDao.
        switch (id) {
            case 0:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    // The result is typed Object, so callers must cast it to the class their id
                    // selects, and a mismatched cast fails only at that call site.
                    return new EventDao(database);
                }
            case 1:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new LeagueDao(database);
                }
            case 2:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new SportDao(database);
                }
            case 3:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new NavigationSource(database);
                }
            case 4:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new MarketDao(database);
                }
            case 5:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new GameSource(database);
                }
            // Ids 5 to 9 build GameSource, ProductDaoHolder, CacheClearer, DaoHolder and
            // SingleDaoHolder; a new instance comes back on every invoke, so two calls never
            // return the same object.
            case 6:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new ProductDaoHolder(database);
                }
            case 7:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new CacheClearer(database);
                }
            case 8:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new DaoHolder(database);
                }
            case 9:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new SingleDaoHolder(database);
                }
            case 10:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new SelectionDao(database);
                }
            case 11:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new TranslationDao(database);
                }
            // Adding a class means adding a new case number; inserting one in the middle would
            // shift the class that existing ids produce.
            case 12:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new ConfigurationDao(database);
                }
            case 13:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new TicketDaoHolder(database);
                }
            case 14:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new GameConverters(database);
                }
            case 15:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new PlayerDao(database);
                }
            case 16:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new BalanceDao(database);
                }
            case 17:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new BannerDao(database);
                }
            case 18:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new MessageDao(database);
                }
            case 19:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new NotificationDao(database);
                }
            case 20:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new FavoriteDao(database);
                }
            case 21:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new CountryDao(database);
                }
            case 22:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new TicketDatabaseHolder(database);
                }
            // Ids 22 to 24 give TicketDatabaseHolder, DatabaseHolder and DaoBundle, each still
            // built from the same single database argument.
            case 23:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new DatabaseHolder(database);
                }
            case 24:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new DaoBundle(database);
                }
            case 25:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new CurrencyDao(database);
                }
            case 26:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new PromotionDao(database);
                }
            // Ids 25 to 28 yield CurrencyDao, PromotionDao, RefreshSource and LoadSource; 28 is
            // the last explicit id before the default.
            case 27:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new RefreshSource(database);
                }
            case 28:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new LoadSource(database);
                }
            // Catches every id outside 0 to 28, so id 29, id 100 and id -1 all produce a
            // SettingsDao rather than an exception; a wrong id therefore shows up as the wrong
            // object type, not as a failure here.
            default:
                {
                    int initFlag = MeridianDatabase_Impl.initFlag;
                    return new SettingsDao(database);
                }
        }
    }
}
