/*
 * One Function1 class serves thirty different callbacks, chosen by caseId. Case 0 registers a
 * keyboard visibility listener inside a disposable effect, case 1 updates a boolean state and
 * forwards the value, and every other case inserts rows through a DAO's insert helper on the
 * SQLiteConnection passed to invoke. The receiver and argument are captured as Object and cast per
 * case, so the creator must pair each caseId with matching receiver and argument types or invoke
 * throws ClassCastException. Insert cases return either Unit or the row id or ids from the helper,
 * depending on the helper method they call.
 */
package app.ui.shared;

import android.view.View;

import androidx.sqlite.SQLiteConnection;

import casino.ui.DisposeAction;

import be.evvaria.meridianbet.core.room.model.AnalyticsModel;
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel;
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel;
import be.evvaria.meridianbet.core.room.model.MissionPointsModel;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;
import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel;

import app.database.AnalyticsListDaoHolder;
import analytics.AnalyticsDaoImpl;
import app.database.DatabaseHolder;
import app.database.BankConfigurationDaoHolder;
import app.database.CasinoGameDaoHolder;
import app.database.ProviderDao;
import app.database.CacheClearer;
import app.database.GameSource;
import app.database.LoadSource;
import app.database.RefreshSource;
import app.database.SingleDaoHolder;
import app.database.ProductDaoHolder;
import app.database.TournamentDao;
import app.database.GameConverters;
import app.database.MissionDaoHolder;
import app.database.ConfigurationDaoHolder;
import app.database.InitialConfigurationDaoHolder;
import app.database.BetDaoHolder;
import app.database.TicketDaoHolder;
import app.database.ConfigStore;
import app.database.SessionStore;
import app.database.AppDatabase;
import app.database.MissionPointsDatabase;
import app.database.MyAccountDaoHolder;
import app.database.NavigationSource;
import app.database.SessionDaoHolder;
import app.database.DaoBundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaoInsertLambda implements Function1 {
    /**
     * Any value outside 0 to 28 falls to the default branch, which inserts an
     * OracleDepositAnalyticsModel.
     */
    public final int caseId;
    /**
     * The object whose method or field the chosen case uses: a View, a callback, or a DAO holder.
     */
    public final Object receiver;
    /**
     * The payload for the chosen case: a MutableState for cases 0 and 1, otherwise the model or
     * model list to insert.
     */
    public final Object argument;

    public DaoInsertLambda(int caseId, Object receiver, Object argument) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // The invoke argument is a DisposableEffectScope in case 0, a Boolean in case 1 and a
        // SQLiteConnection in every other case.
        switch (this.caseId) {
            case 0: {
                // In case 0 the receiver is the view whose window frame is measured and whose view
                // tree gets the listener.
                View view = (View) this.receiver;
                MutableState mutableState = (MutableState) this.argument;
                DisposableEffectScope stateScope = (DisposableEffectScope) obj;
                // The listener writes Opened or Closed into the captured state on each global
                // layout pass of the view tree.
                KeyboardVisibilityListener keyboardVisibilityListener = new KeyboardVisibilityListener(view, mutableState);
                view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardVisibilityListener);
                // The returned DisposeAction keeps the view and the registered listener instance
                // together, and the disposable effect takes it as its result.
                return new DisposeAction(7, view, keyboardVisibilityListener);
            }
            case 1: {
                Function1 function = (Function1) this.receiver;
                MutableState mutableState = (MutableState) this.argument;
                Boolean bool = (Boolean) obj;
                // Unboxing throws NullPointerException for a null argument before the state is
                // touched.
                bool.booleanValue();
                // The state is written before the callback runs, so the callback already sees the
                // new value in the state.
                mutableState.setValue(bool);
                // The callback gets the same Boolean; its return value is dropped and Unit is
                // returned.
                function.invoke(bool);
                return Unit.INSTANCE;
            }
            case 2: {
                AnalyticsListDaoHolder analyticsListDaoHolder = (AnalyticsListDaoHolder) this.receiver;
                List list = (List) this.argument;
                // From here on, each case casts the argument to a SQLiteConnection and hands it to
                // a DAO helper together with the captured model or list.
                SQLiteConnection connection = (SQLiteConnection) obj;
                // insert writes the list's elements and returns nothing, so this case yields Unit
                // rather than ids.
                analyticsListDaoHolder.insertAdapter.insert(connection, (Iterable) list);
                return Unit.INSTANCE;
            }
            case 3: {
                AnalyticsDaoImpl analyticsDaoHolder = (AnalyticsDaoImpl) this.receiver;
                AnalyticsModel analyticsModel = (AnalyticsModel) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // insertAndReturnId returns the new row id of the single model, which becomes the
                // result of invoke.
                return analyticsDaoHolder.insertAdapter.insertAndReturnId(connection, analyticsModel);
            }
            case 4: {
                DatabaseHolder databaseHolder = (DatabaseHolder) this.receiver;
                List list = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // This holder exposes its insert helper as the pool field instead of
                // insertAdapter; the call is otherwise the same list insert.
                databaseHolder.pool.insert(connection, (Iterable) list);
                return Unit.INSTANCE;
            }
            case 5: {
                BankConfigurationDaoHolder bankConfigurationDaoHolder = (BankConfigurationDaoHolder) this.receiver;
                BankConfigurationModel bankConfigurationModel = (BankConfigurationModel) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Same single-row insert returning an id as case 3, here for a
                // BankConfigurationModel.
                return bankConfigurationDaoHolder.insertAdapter.insertAndReturnId(connection, bankConfigurationModel);
            }
            case 6: {
                CasinoGameDaoHolder casinoGameDaoHolder = (CasinoGameDaoHolder) this.receiver;
                List list = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Same list insert as case 2 for the casino game holder, returning Unit.
                casinoGameDaoHolder.insertAdapter.insert(connection, (Iterable) list);
                return Unit.INSTANCE;
            }
            case 7: {
                ProviderDao providerDaoHolder = (ProviderDao) this.receiver;
                List list = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Provider rows go in the same way; an exception thrown by the insert helper
                // propagates out of invoke.
                providerDaoHolder.insertAdapter.insert(connection, (Iterable) list);
                return Unit.INSTANCE;
            }
            case 8: {
                CacheClearer cacheClearer = (CacheClearer) this.receiver;
                List list = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // insertAndReturnIdsList returns a list of row ids for the inserted elements,
                // which becomes the result of invoke.
                return cacheClearer.insertAdapter.insertAndReturnIdsList(connection, list);
            }
            case 9: {
                GameSource gameSource = (GameSource) this.receiver;
                // Unlike the other list cases, the argument must be an ArrayList, not just any
                // List, or the cast fails.
                ArrayList arrayList = (ArrayList) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return gameSource.insertAdapter.insertAndReturnIdsList(connection, arrayList);
            }
            case 10: {
                LoadSource loadSource = (LoadSource) this.receiver;
                CasinoPromotionProgressModel casinoPromotionProgressModel = (CasinoPromotionProgressModel) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Single CasinoPromotionProgressModel insert that returns its row id.
                return loadSource.insertAdapter.insertAndReturnId(connection, casinoPromotionProgressModel);
            }
            case 11: {
                RefreshSource refreshSource = (RefreshSource) this.receiver;
                List list = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Returns the row ids for the inserted list, like case 8.
                return refreshSource.insertAdapter.insertAndReturnIdsList(connection, list);
            }
            case 12: {
                SingleDaoHolder singleDaoHolder = (SingleDaoHolder) this.receiver;
                List list = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Cases 12 and 13 reach their insert helper through a field named helper; each
                // returns the list of new row ids.
                return singleDaoHolder.helper.insertAndReturnIdsList(connection, list);
            }
            case 13: {
                ProductDaoHolder productDaoHolder = (ProductDaoHolder) this.receiver;
                List list = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return productDaoHolder.helper.insertAndReturnIdsList(connection, list);
            }
            case 14: {
                TournamentDao tournamentDaoHolder = (TournamentDao) this.receiver;
                List list = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Cases 14 to 17 insert lists through insertAdapter and return Unit, so callers
                // get no ids from them.
                tournamentDaoHolder.insertAdapter.insert(connection, (Iterable) list);
                return Unit.INSTANCE;
            }
            case 15: {
                GameConverters gameConverters = (GameConverters) this.receiver;
                List list = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                gameConverters.insertAdapter.insert(connection, (Iterable) list);
                return Unit.INSTANCE;
            }
            case 16: {
                MissionDaoHolder missionDaoHolder = (MissionDaoHolder) this.receiver;
                List mission = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                missionDaoHolder.insertAdapter.insert(connection, (Iterable) mission);
                return Unit.INSTANCE;
            }
            case 17: {
                ConfigurationDaoHolder configurationDaoHolder = (ConfigurationDaoHolder) this.receiver;
                List configurations = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                configurationDaoHolder.insertAdapter.insert(connection, (Iterable) configurations);
                return Unit.INSTANCE;
            }
            case 18: {
                InitialConfigurationDaoHolder initialConfigurationDaoHolder = (InitialConfigurationDaoHolder) this.receiver;
                InitialConfigurationModel initialConfigurationModel = (InitialConfigurationModel) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Single-model insert that discards any id and returns Unit, as cases 24 and 25
                // also do.
                initialConfigurationDaoHolder.insertAdapter.insert(connection, initialConfigurationModel);
                return Unit.INSTANCE;
            }
            case 19: {
                BetDaoHolder betDaoHolder = (BetDaoHolder) this.receiver;
                List betModels = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Cases 19 to 21 insert lists and return their row ids.
                return betDaoHolder.insertAdapter.insertAndReturnIdsList(connection, betModels);
            }
            case 20: {
                TicketDaoHolder ticketDaoHolder = (TicketDaoHolder) this.receiver;
                List ticketModels = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ticketDaoHolder.insertAdapter.insertAndReturnIdsList(connection, ticketModels);
            }
            case 21: {
                ConfigStore marketDaoHolder = (ConfigStore) this.receiver;
                List marketModels = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // The receiver is cast to ConfigStore and the row ids for the list are returned.
                return marketDaoHolder.insertAdapter.insertAndReturnIdsList(connection, marketModels);
            }
            case 22: {
                SessionStore limitConfigurationDaoHolder = (SessionStore) this.receiver;
                LimitConfigurationModel limitConfig = (LimitConfigurationModel) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Case 22 inserts one LimitConfigurationModel through a SessionStore receiver and
                // returns its row id.
                return limitConfigurationDaoHolder.insertAdapter.insertAndReturnId(connection, limitConfig);
            }
            case 23: {
                AppDatabase appDatabase = (AppDatabase) this.receiver;
                List list = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // List insert through the AppDatabase receiver's insertAdapter, returning Unit.
                appDatabase.insertAdapter.insert(connection, (Iterable) list);
                return Unit.INSTANCE;
            }
            case 24: {
                MissionPointsDatabase missionPointsDaoHolder = (MissionPointsDatabase) this.receiver;
                MissionPointsModel missionPointsModel = (MissionPointsModel) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Single MissionPointsModel insert with no id returned.
                missionPointsDaoHolder.insertAdapter.insert(connection, missionPointsModel);
                return Unit.INSTANCE;
            }
            case 25: {
                MyAccountDaoHolder myAccountDaoHolder = (MyAccountDaoHolder) this.receiver;
                MyAccountModel myAccountModel = (MyAccountModel) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Case 25 does the same for a MyAccountModel.
                myAccountDaoHolder.insertAdapter.insert(connection, myAccountModel);
                return Unit.INSTANCE;
            }
            case 26: {
                NavigationSource navigationSource = (NavigationSource) this.receiver;
                List tournamentsModels = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Cases 26 and 27 insert lists and return Unit.
                navigationSource.insertAdapter.insert(connection, (Iterable) tournamentsModels);
                return Unit.INSTANCE;
            }
            case 27: {
                SessionDaoHolder sessionDaoHolder = (SessionDaoHolder) this.receiver;
                List pushMessages = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                sessionDaoHolder.insertAdapter.insert(connection, (Iterable) pushMessages);
                return Unit.INSTANCE;
            }
            case 28: {
                DaoBundle daoBundle = (DaoBundle) this.receiver;
                OracleTicketAnalyticsModel oracleTicketAnalyticsModel = (OracleTicketAnalyticsModel) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Case 28 and the default share a DaoBundle receiver but use its two helpers:
                // firstDao for ticket analytics and secondDao for deposit analytics; both return
                // the new row id.
                return daoBundle.firstDao.insertAndReturnId(connection, oracleTicketAnalyticsModel);
            }
            default: {
                DaoBundle daoBundle = (DaoBundle) this.receiver;
                OracleDepositAnalyticsModel oracleDepositAnalyticsModel = (OracleDepositAnalyticsModel) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Because this is the default branch, an unmatched caseId ends here and fails on
                // the OracleDepositAnalyticsModel cast unless the argument has that type.
                return daoBundle.secondDao.insertAndReturnId(connection, oracleDepositAnalyticsModel);
            }
        }
    }
}
