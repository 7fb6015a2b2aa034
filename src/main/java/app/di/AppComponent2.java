/*
 * Builds object graphs for view models, coordinators and startup work from the parent AppComponent
 * whenever a factory method is called. Each method creates its result and most helpers with new,
 * and pulls repositories, databases, API clients and preferences from the parent's providers, so
 * the only objects shared between graphs are the ones those providers hand out. The forty-four
 * ProviderFactory fields, indexed 0 to 43, are the Provider values that getHiltViewModelMap gives
 * to Hilt's view-model factory under view-model class names. Larger builders such as
 * mainCoordinator, extendedCoordinator and viewModelDependencies are put together from the small
 * factory methods, so a change to one small method reaches every graph that calls it.
 * socketManager is the one method that keeps its result: it stores the result on the parent
 * component and guards it with a lock on that component.
 */
package app.di;

import java.util.Map;
import javax.inject.Provider;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;

import adapters.EventAdapter;

import android.app.Application;

import arenas.ArenaEventStore;

import be.evvaria.meridianbet.common.util.ThemeUtil;

import bridges.DatabaseBridge;

import casino.CasinoRepository;

import catalog.CasinoConfigUseCase;
import catalog.ConfigUseCase;
import domain.OddsRepository;

import app.account.support.AccountCheckWorker;
import app.account.support.BalanceMonitor;
import checks.CheckRunner;
import checks.ContentCheck;

import commands.BetUseCase;

import dagger.hilt.internal.GeneratedComponent;

import configs.ConfigBundle;
import configs.ConfigRepository;

import contexts.RegisterConfigHolder;

import converters.SelectionListConverter;

import coordinators.MainCoordinator;

import local.LocalDataManager;
import be.evvaria.meridianbet.core.room.MeridianDatabase;

import deltas.DeltaReader;

import domain.AccountUseCase;
import domain.BonusRepository;
import domain.ProfileUseCase;

import entrypoints.UseCaseEntryPoint;

import events.EventAggregator;
import events.EventFilter;

import exports.MessageExport;

import favourites.FavouritesStore;

import features.FeatureLoader;

import app.coroutine2.DeltaFetcher;

import filters.GameFilter;
import filters.GameSorter;

import flags.FlagHolder;

import flows.FlowMode;
import flows.FlowWatcher;

import forms.FormInput;
import forms.FormOutput;
import forms.FormState;
import forms.FormStorageState;

import handlers.IndexedHandler;
import handlers.RepositoryHandler;

import history.ItemHistory;
import history.ItemHistoryFilter;

import interactors.ListInteractor;
import interactors.MergeInteractor;
import interactors.StatusInteractor;
import interactors.SyncInteractor;

import localization.LanguageStore;

import livedata.LiveDataProvider;
import livedata.SportsDataSource;

import loaders.CompositeLoader;
import loaders.LocaleListLoader;
import loaders.LocaleLoader;
import loaders.SourceLoader;

import app.database.TicketDaoHolder;

import api.MainApi;

import notifications.NotificationLoader;
import notifications.NotificationRepository;


import payments.PaymentFetcher;
import payments.PaymentFlow;
import payments.PaymentLister;

import pipelines.DataPipeline;
import pipelines.StreamPipeline;

import platform.ContextHolder;
import platform.ContextSource;

import preferences.LanguageProvider;
import storage.LanguageStorage;
import preferences.SettingsBundle;

import profiles.ProfileMerger;
import profiles.ProfileRepository;

import providers.ProviderBundle;

import queries.GamesCache;
import queries.GamesLoader;
import queries.GamesRepository;

import queues.DatabaseQueue;

import remote.RemoteApi;

import app.data.flows.MarketHolder;
import app.data.flows.LifetimeProfitState;
import app.data.flows.DataSourceHolder;
import app.data.flows.SportsHolder;
import repository.RecordRepository;
import app.data.flows.CollectionHolder;
import repository.QueryRepository;
import app.data.flows.PromotionRepository;
import network.NetworkMonitor;
import app.data.flows.VirtualEventRepository;
import app.data.flows.StoreHolder;
import repository.PaymentRepository;
import repository.SettingsFragment;

import retrofit2.Retrofit;

import screens.ScreenComposite;
import screens.ScreenModel;
import screens.ScreenPair;
import screens.ScreenQuotes;
import screens.ScreenSource;

import sections.SectionsController;

import selections.SelectionHolder;
import selections.SelectionRepository;
import selections.SelectionUseCase;
import selections.SportRepository;

import payment.flow.PaymentService;

import sessions.SessionLoader;


import startup.StartupJob;

import states.StateStore;

import session.flow.OwnerHolder;
import session.flow.PaymentStepService;

import storage.AppStorage;
import repository.LocalStoreRepository;
import app.data.LocalePreferences;
import app.data.flows.ApiServiceHolder;

import tasks.RedirectTask;

import themes.ThemeStorage;

import tracking.ChangeTracker;

import transactions.TransactionUseCase;

import units.UnitStore;

import validation.PaymentValidator;

import validators.RegionValidator;

import viewmodels.ViewModelDependencies;

import jalsano.VirtualEventUseCase;

import watchers.StatusWatcher;

import zones.ZoneLoader;
import games.PaysafeService;
import limits.LimitTimeUseCase;
import app.coroutines.ProviderUseCase;
import app.data.flows.DetailsLoader;
import repository.TransactionRepository;
import app.data.flows.AccountStorageWriter;
import app.data.flows.NameQueryHolder;
import app.data.flows.ModelMapperHolder;
import app.data.flows.ConfigHolder;
import app.data.flows.AccountNameStore;
import upload.TicketUploader;
import app.data.flows.TicketRepository;
import repository.DeviceRepository;
import app.payment.BaseRepository;

import app.bootstrap.AppStartupTasks;
import api.SettingsStore;
import app.account.Analytics;
import app.events.ItemVisibilityHandler;
import app.setup.AppInitializer;
import app.setup.AccountRepository;
import app.data.flows.SourceCacheHolder;
import app.setup.BalanceRepository;
import app.data.flows.InitialConfigRepository;
import app.coroutines.BetRepository;
import sports.active.GameUseCase;
import app.coroutines.BoostStore;
import app.setup.AuthRepository;
import app.coroutines2.AudioRecorder;
import app.data.flows.AccountSyncManager;
import app.data.flows.TimestampRepository;
import app.data.flows.ListStateRepository;

/**
 * Implementing Hilt's ViewModelFactoriesEntryPoint is what obliges this class to provide
 * getHiltViewModelMap and getHiltViewModelAssistedMap near the end. The other interfaces are
 * implemented with no extra methods shown here. Every factory method is final and, apart from
 * indexedHandlers, reads the parent through the component field.
 */
public final class AppComponent2 implements UseCaseEntryPoint, GeneratedComponent, nx.a_2,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Both names point to the single AppComponent passed to the constructor, which assigns them in
     * one chained statement. The factory methods read through component, and a parent instance is
     * never swapped in later because the fields are final.
     */
    public final AppComponent component, appComponent;
    /**
     * The ProviderFactory fields are numbered 0 to 43. The constructor gives each one the index
     * that matches its suffix, and getHiltViewModelMap registers them in that same order. To add a
     * view model, you must add a field, pass it the next index, and add a map entry under the new
     * class name.
     */
    public final ProviderFactory binding0;
    public final ProviderFactory binding1;
    public final ProviderFactory binding2;
    public final ProviderFactory binding3;
    public final ProviderFactory binding4;
    public final ProviderFactory binding5;
    public final ProviderFactory binding6;
    public final ProviderFactory binding7;
    public final ProviderFactory binding8;
    public final ProviderFactory binding9;
    public final ProviderFactory binding10;
    public final ProviderFactory binding11;
    public final ProviderFactory binding12;
    public final ProviderFactory binding13;
    public final ProviderFactory binding14;
    public final ProviderFactory binding15;
    public final ProviderFactory binding16;
    public final ProviderFactory binding17;
    public final ProviderFactory binding18;
    public final ProviderFactory binding19;
    public final ProviderFactory binding20;
    public final ProviderFactory binding21;
    public final ProviderFactory binding22;
    public final ProviderFactory binding23;
    public final ProviderFactory binding24;
    public final ProviderFactory binding25;
    public final ProviderFactory binding26;
    public final ProviderFactory binding27;
    public final ProviderFactory binding28;
    public final ProviderFactory binding29;
    public final ProviderFactory binding30;
    public final ProviderFactory binding31;
    public final ProviderFactory binding32;
    public final ProviderFactory binding33;
    public final ProviderFactory binding34;
    public final ProviderFactory binding35;
    public final ProviderFactory binding36;
    public final ProviderFactory binding37;
    public final ProviderFactory binding38;
    public final ProviderFactory binding39;
    public final ProviderFactory binding40;
    public final ProviderFactory binding41;
    public final ProviderFactory binding42;
    public final ProviderFactory binding43;

    /**
     * This constructor builds only the forty-four ProviderFactory objects. Every other object in
     * this class is created lazily, when a factory method is called, so building this component is
     * cheap and has no side effects on the parent's providers.
     */
    public AppComponent2(AppComponent component, ViewModelSubcomponent viewModelSubcomponent) {
        // The chained assignment sets component and appComponent to the same reference before any
        // ProviderFactory is created. Each factory then receives that same parent along with this
        // component.
        this.component = this.appComponent = component;
        // The third argument is the binding index. binding0 gets 0 and is registered under the
        // first class name in getHiltViewModelMap, and the numbering continues one by one up to
        // binding43.
        binding0 = new ProviderFactory(component, this, 0);
        binding1 = new ProviderFactory(component, this, 1);
        binding2 = new ProviderFactory(component, this, 2);
        binding3 = new ProviderFactory(component, this, 3);
        binding4 = new ProviderFactory(component, this, 4);
        binding5 = new ProviderFactory(component, this, 5);
        binding6 = new ProviderFactory(component, this, 6);
        binding7 = new ProviderFactory(component, this, 7);
        binding8 = new ProviderFactory(component, this, 8);
        binding9 = new ProviderFactory(component, this, 9);
        binding10 = new ProviderFactory(component, this, 10);
        binding11 = new ProviderFactory(component, this, 11);
        binding12 = new ProviderFactory(component, this, 12);
        binding13 = new ProviderFactory(component, this, 13);
        binding14 = new ProviderFactory(component, this, 14);
        binding15 = new ProviderFactory(component, this, 15);
        binding16 = new ProviderFactory(component, this, 16);
        binding17 = new ProviderFactory(component, this, 17);
        binding18 = new ProviderFactory(component, this, 18);
        binding19 = new ProviderFactory(component, this, 19);
        binding20 = new ProviderFactory(component, this, 20);
        binding21 = new ProviderFactory(component, this, 21);
        binding22 = new ProviderFactory(component, this, 22);
        binding23 = new ProviderFactory(component, this, 23);
        binding24 = new ProviderFactory(component, this, 24);
        binding25 = new ProviderFactory(component, this, 25);
        binding26 = new ProviderFactory(component, this, 26);
        binding27 = new ProviderFactory(component, this, 27);
        binding28 = new ProviderFactory(component, this, 28);
        binding29 = new ProviderFactory(component, this, 29);
        binding30 = new ProviderFactory(component, this, 30);
        binding31 = new ProviderFactory(component, this, 31);
        binding32 = new ProviderFactory(component, this, 32);
        binding33 = new ProviderFactory(component, this, 33);
        binding34 = new ProviderFactory(component, this, 34);
        binding35 = new ProviderFactory(component, this, 35);
        binding36 = new ProviderFactory(component, this, 36);
        binding37 = new ProviderFactory(component, this, 37);
        binding38 = new ProviderFactory(component, this, 38);
        binding39 = new ProviderFactory(component, this, 39);
        binding40 = new ProviderFactory(component, this, 40);
        binding41 = new ProviderFactory(component, this, 41);
        binding42 = new ProviderFactory(component, this, 42);
        // binding43 is the last factory. Its index, 43, plus one gives the 44 passed to
        // builderWithExpectedSize in getHiltViewModelMap.
        binding43 = new ProviderFactory(component, this, 43);
    }

    /**
     * The method is static because it reads no provider. It creates a new tree on every call: an
     * outer IndexedHandler that wraps three children built with 21, 19 and 18, in that order.
     * viewModelDependencies and flowBundle22 each call it, so each gets a tree of its own.
     */
    public static IndexedHandler indexedHandlers() {
        return new IndexedHandler(new IndexedHandler(21), new IndexedHandler(19), new IndexedHandler(18));
    }

    /**
     * This is the first of the coreActionN methods. Each one builds a new ProviderUseCase over the
     * account sync manager and differs from the others only in the trailing number, here 9. Other
     * methods in this class build ProviderUseCase inline with numbers such as 0, 1, 12, 13, 15,
     * 17, 18, 22, 23, 27 and 28.
     */
    public final ProviderUseCase coreAction9() {
        return new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 9);
    }

    /**
     * This Analytics overload takes the match, account sync and promotion repositories plus the
     * number 7. Java picks the Analytics constructor from the static types of the casts, so the
     * casts and the argument order matter when an overload is added.
     */
    public final Analytics flowBundle7() {
        return new Analytics((TransactionRepository) component.matchRepositoryProvider.get(),
                (AccountSyncManager) component.accountSyncManagerProvider.get(),
                (PromotionRepository) component.promotionRepositoryProvider.get(), 7);
    }

    /**
     * configRepository and configRepository2 through configRepository13 have identical bodies.
     * Each call returns a new ConfigRepository over whatever object the match repository provider
     * returns, and the number in the method name is not passed to the constructor.
     */
    public final ConfigRepository configRepository() {
        return new ConfigRepository((TransactionRepository) component.matchRepositoryProvider.get());
    }

    /**
     * EventFilter is built three ways in this class: from the message repository here, from the
     * event repository in eventRepositoryFilter, and from the event feed repository in
     * eventFeedFilter. The cast on the provider result is what selects the constructor.
     */
    public final EventFilter messageEventFilter() {
        return new EventFilter((ModelMapperHolder) component.messageRepositoryProvider.get());
    }

    /**
     * The merger takes the profile data, notification feed and message repositories in that order.
     * The notification feed provider's result is cast to DetailsLoader, the same type the
     * detailsLoaderProvider yields elsewhere, so swapping the two providers would still compile.
     */
    public final ProfileMerger profileMerger() {
        return new ProfileMerger((QueryRepository) component.profileDataRepositoryProvider.get(),
                (DetailsLoader) component.notificationFeedRepositoryProvider.get(),
                (ModelMapperHolder) component.messageRepositoryProvider.get());
    }

    /**
     * Each call also builds a full configBundle() graph: its own LiveDataProvider, StateStore,
     * BetUseCase with variant 1 and BoostStore. That makes this one of the heavier small
     * factories.
     */
    public final CasinoConfigUseCase favouritesUseCase5() {
        return new CasinoConfigUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(),
                (AccountStorageWriter) component.localeRepositoryProvider.get(), configBundle(), 5);
    }

    /**
     * paymentActionN methods differ only in the trailing number given to BaseRepository, here 3.
     * paymentAction0 also builds and drops a balance use case, and paymentActionWithInteractor
     * passes a PaysafeService in place of the number.
     */
    public final BaseRepository paymentAction3() {
        return new BaseRepository((DetailsLoader) component.detailsLoaderProvider.get(), 3);
    }

    /**
     * LocaleLoader is built with 1 here and 2 in localeLoader2. compositeLoader and
     * compositeLoader2 create a LocaleLoader with 0 inline.
     */
    public final LocaleLoader localeLoader1() {
        return new LocaleLoader((AccountStorageWriter) component.localeRepositoryProvider.get(), 1);
    }

    public final ConfigRepository configRepository2() {
        return new ConfigRepository((TransactionRepository) component.matchRepositoryProvider.get());
    }

    /**
     * The only difference from the AuthRepository that mainCoordinator and extendedCoordinator
     * build inline is the number: 1 here against 0 there. Both read the same providerE5 provider.
     */
    public final AuthRepository featureToggle1() {
        return new AuthRepository((SourceCacheHolder) component.providerE5.get(), 1);
    }

    /**
     * The positional constructor receives the details loader four times (directly, inside the
     * BetRepository with id 29, inside its BetUseCase with variant 0, and inside the
     * PaymentService). It also gets two uses of the preferences repository and a new
     * balanceUseCase0 graph. The BetUseCase needs the Application, so this method fails if
     * requireApplication cannot get one from the module context.
     */
    public final PaymentFlow paymentFlow() {
        return new PaymentFlow((DetailsLoader) component.detailsLoaderProvider.get(), balanceUseCase0(),
                component.localePreferences(),
                new TicketUploader((AccountNameStore) component.preferencesRepositoryProvider.get()),
                (AccountSyncManager) component.accountSyncManagerProvider.get(),
                new BetRepository(29, (DetailsLoader) component.detailsLoaderProvider.get(),
                        new BetUseCase(0, (DetailsLoader) component.detailsLoaderProvider.get(),
                                RegisterConfigHolder.requireApplication(component.applicationModule.context))),
                (AccountNameStore) component.preferencesRepositoryProvider.get(),
                new PaymentService((DetailsLoader) component.detailsLoaderProvider.get()));
    }

    /**
     * The BalanceRepository here uses 7, the same number used inside sessionLoader and
     * featureBundle19. Each caller still gets its own BalanceRepository instance.
     */
    public final LimitTimeUseCase tokenProvider() {
        return new LimitTimeUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(),
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get(),
                new BalanceRepository((InitialConfigRepository) component.initialConfigRepositoryProvider.get(), 7));
    }

    /**
     * The match repository provider is resolved and its result discarded before a PaysafeService
     * is created with only the number 8. The get() call can still make the provider create a
     * scoped instance at this point.
     */
    public final PaysafeService simpleInteractor8() {
        component.matchRepositoryProvider.get();
        return new PaysafeService(8);
    }

    /**
     * liveDataProvider() builds a new LiveDataProvider over the promotion repository. It is passed
     * third, between the match and device repositories, with 2 as the trailing number.
     */
    public final AccountRepository featureBundle2() {
        return new AccountRepository((PromotionRepository) component.promotionRepositoryProvider.get(),
                (TransactionRepository) component.matchRepositoryProvider.get(), liveDataProvider(),
                (DeviceRepository) component.deviceRepositoryProvider.get(), 2);
    }

    public final ConfigRepository configRepository3() {
        return new ConfigRepository((TransactionRepository) component.matchRepositoryProvider.get());
    }

    /**
     * GamesRepository, GamesLoader and the domain OddsRepository variants all read
     * casinoDataRepositoryProvider and cast the result to TicketRepository.
     * bettingConfigSourceForBetting gets a TicketRepository from a different provider.
     */
    public final GamesRepository gamesRepository() {
        return new GamesRepository((TicketRepository) component.casinoDataRepositoryProvider.get());
    }

    /**
     * sessionAnalytics at the end of this class returns this same construction. Any change to the
     * arguments here also changes what the session view model's factory receives.
     */
    public final Analytics flowBundle19() {
        return new Analytics((DetailsLoader) component.detailsLoaderProvider.get(),
                component.localePreferences(), balanceUseCase0(), 19);
    }

    /**
     * itemHistory and itemHistory2 are identical, as are itemHistoryFilter and itemHistoryFilter2.
     * Each call wraps the item repository provider's result in a new object.
     */
    public final ItemHistory itemHistory() {
        return new ItemHistory((CollectionHolder) component.itemRepositoryProvider.get());
    }

    /**
     * favouritesStoreN methods differ only in the trailing number. This one, 14, and
     * favouritesStore15 are the two stores passed to liveEventsPollerForTicketPolling, on either
     * side of deltaFetcher2.
     */
    public final FavouritesStore favouritesStore14() {
        return new FavouritesStore((TransactionRepository) component.matchRepositoryProvider.get(), 14);
    }

    /**
     * The id comes first in this BetRepository overload. The history and notification feed
     * repositories follow it, the feed being cast to DetailsLoader.
     */
    public final BetRepository pairedAction17() {
        return new BetRepository(17, (DataSourceHolder) component.historyRepositoryProvider.get(),
                (DetailsLoader) component.notificationFeedRepositoryProvider.get());
    }

    public final ConfigRepository configRepository4() {
        return new ConfigRepository((TransactionRepository) component.matchRepositoryProvider.get());
    }

    /**
     * This overload of OddsRepository takes MainApi instead of PromotionRepository.
     * ticketReportPollerForTicketPolling uses the number 20 through this method.
     */
    public final OddsRepository oddsRepository20() {
        // The reports (20: account transactions, 21: casino transfers) load through the server API.
        return new OddsRepository((api.MainApi) component.mainApiProvider.get(), 20);
    }

    /**
     * Like featureBundle2, this uses the AccountRepository overload picked by the cast types. Here
     * they are the details loader, account sync manager, locale preferences and a new
     * balanceUseCase0, followed by 9.
     */
    public final AccountRepository featureBundle9() {
        return new AccountRepository((DetailsLoader) component.detailsLoaderProvider.get(),
                (AccountSyncManager) component.accountSyncManagerProvider.get(), component.localePreferences(),
                balanceUseCase0(), 9);
    }

    /**
     * This method builds the same thing as accountCheckWorker2 and
     * balanceMonitorForNotificationCount: a new BalanceMonitor over the lifetime profit state
     * provider's object.
     */
    public final BalanceMonitor accountCheckWorker() {
        return new BalanceMonitor((LifetimeProfitState) component.lifetimeProfitStateProvider.get());
    }

    public final FavouritesStore favouritesStore15() {
        return new FavouritesStore((TransactionRepository) component.matchRepositoryProvider.get(), 15);
    }

    /**
     * The SectionsController methods here build numbers 0, 1 and 3. mainCoordinator and
     * extendedCoordinator create number 2 inline, and only extendedCoordinator gives it a socket
     * manager.
     */
    public final SectionsController sectionsController0() {
        return new SectionsController((PromotionRepository) component.regionRepositoryProvider.get(), 0);
    }

    public final ConfigRepository configRepository5() {
        return new ConfigRepository((TransactionRepository) component.matchRepositoryProvider.get());
    }

    public final OddsRepository oddsRepository21() {
        // The reports (20: account transactions, 21: casino transfers) load through the server API.
        return new OddsRepository((api.MainApi) component.mainApiProvider.get(), 21);
    }

    /**
     * This combines the region repository with a new betUseCase3 and a new casinoConfigUseCase0.
     * Both read their own providers on each call, so this graph shares nothing it builds with
     * other callers.
     */
    public final CasinoConfigUseCase favouritesUseCase0() {
        return new CasinoConfigUseCase((PromotionRepository) component.regionRepositoryProvider.get(), betUseCase3(),
                casinoConfigUseCase0(), 0);
    }

    public final SectionsController sectionsController3() {
        return new SectionsController((PromotionRepository) component.regionRepositoryProvider.get(), 3);
    }

    /**
     * The wallet repository provider is read twice: once for the store and once for the inner
     * DepositRepository built with 2. depositStore2 is identical.
     */
    public final DepositStore depositStore() {
        return new DepositStore((PaymentRepository) component.walletRepositoryProvider.get(),
                new DepositRepository((PaymentRepository) component.walletRepositoryProvider.get(), 2));
    }

    /**
     * OddsRepository is imported from domain, so domain.OddsRepository and OddsRepository are the
     * same type. This overload takes a TicketRepository, and the number here is 1.
     */
    public final domain.OddsRepository addFavouriteUseCase1() {
        return new domain.OddsRepository((TicketRepository) component.casinoDataRepositoryProvider.get(), 1);
    }

    /**
     * featureLoader, featureLoader2 through featureLoader5 are identical. Each wraps the initial
     * config repository provider's object in a new FeatureLoader.
     */
    public final FeatureLoader featureLoader() {
        return new FeatureLoader((InitialConfigRepository) component.initialConfigRepositoryProvider.get());
    }

    /**
     * The oddsRepositoryN methods built from the region repository differ only in the trailing
     * number. oddsRepository24 is the exception: it reads the region provider three times before
     * building.
     */
    public final OddsRepository oddsRepository22() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 22);
    }

    /**
     * The order here is the number, then the item repository, then a new flowBundle8 Analytics.
     * This puts 5 first, unlike favouritesUseCase5, which ends with 5.
     */
    public final CasinoConfigUseCase casinoConfigUseCase5() {
        return new CasinoConfigUseCase(5, (CollectionHolder) component.itemRepositoryProvider.get(), flowBundle8());
    }

    /**
     * sportsDataSource, 2, 4, 5, 6 and 7 pass the locale preferences to the constructor.
     * sportsDataSource3 reaches the same result through the no-argument constructor and a field
     * assignment.
     */
    public final SportsDataSource sportsDataSource() {
        return new SportsDataSource(component.localePreferences());
    }

    public final OddsRepository oddsRepository2() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 2);
    }

    /**
     * The account state repository provider is read three times and the match repository provider
     * twice. They feed the bundle directly and through the new BetUseCase with variant 1 and the
     * new BoostStore, so the bundle holds one direct reference to each repository alongside the
     * wrapped ones.
     */
    public final ConfigBundle configBundle() {
        return new ConfigBundle((TransactionRepository) component.matchRepositoryProvider.get(),
                new LiveDataProvider((PromotionRepository) component.promotionRepositoryProvider.get()),
                new StateStore((AccountStorageWriter) component.localeRepositoryProvider.get(),
                        (NameQueryHolder) component.navigationRepositoryProvider.get()),
                new BetUseCase(1, (MarketHolder) component.accountStateRepositoryProvider.get(),
                        (TransactionRepository) component.matchRepositoryProvider.get()),
                (MarketHolder) component.accountStateRepositoryProvider.get(),
                new BoostStore((MarketHolder) component.accountStateRepositoryProvider.get()));
    }

    public final OddsRepository oddsRepository9() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 9);
    }

    public final OddsRepository oddsRepository23() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 23);
    }

    /**
     * Builds a two-level Analytics: the inner one has id 4 and the outer one has id 11. Both
     * levels use the same Application and app settings, and the outer bundle wraps the inner one
     * rather than replacing it.
     */
    public final Analytics flowBundle11() {
        // component.analytics() is called once for the inner bundle and once for the outer.
        // Whether those two calls return one shared object is decided by the parent component, not
        // here.
        return new Analytics(RegisterConfigHolder.requireApplication(component.applicationModule.context),
                new Analytics(RegisterConfigHolder.requireApplication(component.applicationModule.context),
                        (AccountSyncManager) component.accountSyncManagerProvider.get(), component.analytics(), 4),
                component.analytics(), 11);
    }

    /**
     * The argument order is the reverse of the SessionLoader built inside featureBundle19: account
     * sync manager first, then a BalanceRepository with 7. Java selects the constructor from these
     * static types, so the two orders may reach different overloads.
     */
    public final SessionLoader sessionLoader() {
        return new SessionLoader((AccountSyncManager) component.accountSyncManagerProvider.get(),
                new BalanceRepository((InitialConfigRepository) component.initialConfigRepositoryProvider.get(), 7));
    }

    /**
     * FormState is built with no arguments and then given its widget repository through a public
     * field. The widget repository is assigned before the object is returned, so callers never see
     * the field unset. formState2 repeats this exactly.
     */
    public final FormState formState() {
        SettingsFragment widgetRepository = (SettingsFragment) component.widgetRepositoryProvider.get();
        FormState formState = new FormState();
        formState.widgetRepository = widgetRepository;
        return formState;
    }

    public final SectionsController sectionsController1() {
        return new SectionsController((PromotionRepository) component.regionRepositoryProvider.get(), 1);
    }

    public final ConfigRepository configRepository6() {
        return new ConfigRepository((TransactionRepository) component.matchRepositoryProvider.get());
    }

    public final SportsDataSource sportsDataSource2() {
        return new SportsDataSource(component.localePreferences());
    }

    /**
     * The ProfileUseCase methods named betSlipRepositoryN differ only in the number (2, 3, 4, 5).
     * Coordinators build number 1 inline, and settingsBundle builds two with 6.
     */
    public final ProfileUseCase betSlipRepository3() {
        return new ProfileUseCase((SourceCacheHolder) component.providerE5.get(), 3);
    }

    /**
     * The widget repository and a new AppStorage over the Application are both assigned as fields
     * after the no-argument constructor runs. requireApplication is called before either
     * assignment, so a failure there leaves no half-built object behind.
     */
    public final FormStorageState formStorageState() {
        SettingsFragment widgetRepository = (SettingsFragment) component.widgetRepositoryProvider.get();
        Application application = RegisterConfigHolder.requireApplication(component.applicationModule.context);
        AppStorage appStorage = new AppStorage(application);
        FormStorageState formStorageState = new FormStorageState();
        formStorageState.widgetRepository = widgetRepository;
        formStorageState.appStorage = appStorage;
        return formStorageState;
    }

    public final ProviderUseCase coreAction10() {
        return new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 10);
    }

    /**
     * The account sync manager and lifetime profit state come after the id 10. Both coordinators
     * and viewModelDependencies use this method as their contentAction.
     */
    public final BetRepository pairedAction10() {
        return new BetRepository(10, (AccountSyncManager) component.accountSyncManagerProvider.get(),
                (LifetimeProfitState) component.lifetimeProfitStateProvider.get());
    }

    /**
     * Unlike the other sportsDataSource methods, this uses field injection: the storage field is
     * set on an object made with the no-argument constructor. The two styles end with the same
     * preferences object only if both paths store it the same way.
     */
    public final SportsDataSource sportsDataSource3() {
        LocalePreferences keyValueStorage = component.localePreferences();
        SportsDataSource dataSource = new SportsDataSource();
        dataSource.storage = keyValueStorage;
        return dataSource;
    }

    public final SportsDataSource sportsDataSource4() {
        return new SportsDataSource(component.localePreferences());
    }

    /**
     * The locale repository provider is read twice, once for the loader and once for the inner
     * LocaleLoader with 0. compositeLoader2 is identical.
     */
    public final CompositeLoader compositeLoader() {
        return new CompositeLoader((AccountStorageWriter) component.localeRepositoryProvider.get(),
                new LocaleLoader((AccountStorageWriter) component.localeRepositoryProvider.get(), 0));
    }

    /**
     * formInput, formInput2 and formInput3 are identical field-injected builders.
     * viewModelDependencies also builds a FormInput inline, to attach to a CasinoConfigUseCase.
     */
    public final FormInput formInput() {
        SettingsFragment widgetRepository = (SettingsFragment) component.widgetRepositoryProvider.get();
        FormInput formInput = new FormInput();
        formInput.widgetRepository = widgetRepository;
        return formInput;
    }

    public final BaseRepository paymentAction7() {
        return new BaseRepository((DetailsLoader) component.detailsLoaderProvider.get(), 7);
    }

    public final BaseRepository paymentAction8() {
        return new BaseRepository((DetailsLoader) component.detailsLoaderProvider.get(), 8);
    }

    /**
     * With the number first, this CasinoConfigUseCase overload takes the locale repository and the
     * account state repository. casinoConfigUseCase0 and casinoConfigUseCase2 use the same
     * number-first order with other repository types.
     */
    public final CasinoConfigUseCase casinoConfigUseCase7() {
        return new CasinoConfigUseCase(7, (AccountStorageWriter) component.localeRepositoryProvider.get(),
                (MarketHolder) component.accountStateRepositoryProvider.get());
    }

    public final SportsDataSource sportsDataSource5() {
        return new SportsDataSource(component.localePreferences());
    }

    /**
     * Builds a nested feature graph whose outer id is 6 and whose inner AccountRepository has id 5.
     * pairedAction13 is called twice, so GamesCache and the Analytics with id 18 each hold their
     * own BetRepository rather than a shared one.
     */
    public final AccountRepository featureBundle6() {
        // Counting the calls below: addFavouriteUseCase9 builds one flowBundle16 and discards it,
        // the argument flowBundle16 builds one more, and the two pairedAction13 calls build one
        // each. That makes four flowBundle16 Analytics per featureBundle6 call, three of which are
        // kept.
        return new AccountRepository((TicketRepository) component.casinoDataRepositoryProvider.get(),
                new AccountRepository((TicketRepository) component.casinoDataRepositoryProvider.get(),
                        addFavouriteUseCase9(), flowBundle16(), gamesLoader2(), 5),
                new GamesCache((TicketRepository) component.casinoDataRepositoryProvider.get(), pairedAction13(),
                        1),
                new Analytics((DataSourceHolder) component.historyRepositoryProvider.get(), pairedAction13(),
                        (TicketRepository) component.casinoDataRepositoryProvider.get(), 18),
                6);
    }

    /**
     * This assembles the 23 arguments of ViewModelDependencies in the order of its constructor.
     * Each local is built fresh, so two calls produce two graphs that share only provider results.
     * extendedCoordinator calls this too, so everything here is also built during that method.
     */
    public final ViewModelDependencies viewModelDependencies() {
        DeviceRepository sessionRepository = (DeviceRepository) component.deviceRepositoryProvider.get();
        // indexedHandlers() gives this graph its own IndexedHandler tree with children 21, 19 and
        // 18.
        IndexedHandler handlers = indexedHandlers();
        DetailsLoader paymentRepository = (DetailsLoader) component.detailsLoaderProvider.get();
        BaseRepository paymentAction = new BaseRepository(paymentRepository, 1);
        // balanceUseCase1 is used here, not balanceUseCase0. The two differ only in the trailing
        // number passed to app.bonus.BonusRepository.
        app.bonus.BonusRepository balanceUseCase = balanceUseCase1();
        Analytics itemFlow = flowBundle8();
        AccountRepository sessionBundle = featureBundle19();
        BoostStore contextAction = contextSourceAction();
        InitialConfigRepository verificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        // This BalanceRepository uses 4. Other graphs use 0, 1, 2, 5, 6 and 7 for the same type
        // over the same initial config provider.
        BalanceRepository featureAction = new BalanceRepository(verificationRepository, 4);
        // verificationUseCase and verificationUseCase2 are separate graphs. Counting flagHolder()
        // calls across every step of this method: featureBundle19 1, contextSourceAction 1,
        // verificationUseCase 1, verificationUseCase2 3, pairedAction24 1, featureBundle1 1,
        // featureBundle0 1 discarded, plus the two check runners 2, for 11 separate FlagHolder
        // objects.
        betslip.BetSlipRepository verificationUseCase = verificationUseCase();
        // FlowMode is created with 0, the same value used in languageProvider and
        // paymentFeatureBundle. Each still gets its own instance.
        FlowMode flowMode = new FlowMode(0);
        BetRepository sessionAction = pairedAction2();
        BetRepository contentAction = pairedAction10();
        betslip.BetSlipRepository checkedVerificationUseCase = verificationUseCase2();
        AccountSyncManager coreRepository = (AccountSyncManager) component.accountSyncManagerProvider.get();
        // LanguageStorage is built with 6 here. Its other numbers in this class are 0, 2, 3, 4
        // (inside pairedAction5) and 5.
        LanguageStorage languageStorage = new LanguageStorage(coreRepository, 6);
        BetRepository regionAction = pairedAction24();
        AccountRepository notificationBundle = featureBundle1();
        MeridianDatabase mainDatabase = (MeridianDatabase) component.mainDatabaseProvider.get();
        // The database bridge wraps the main database provider's object. The coordinators pass
        // that same provider's object straight to a BetRepository with 6 instead.
        DatabaseBridge databaseBridge = new DatabaseBridge(mainDatabase);
        BetUseCase betUseCase = betUseCase3();
        AccountRepository verificationBundle = featureBundle0();
        // The widget repository provider is read twice: one result goes to the CasinoConfigUseCase
        // and the other to its FormInput. They are the same object only if the provider returns a
        // shared instance.
        SettingsFragment widgetRepository = (SettingsFragment) component.widgetRepositoryProvider.get();
        SettingsFragment inputWidgetRepository = (SettingsFragment) component.widgetRepositoryProvider.get();
        FormInput formInput = new FormInput();
        formInput.widgetRepository = inputWidgetRepository;
        // The no-argument CasinoConfigUseCase gets both fields set before it is passed on. Setting
        // formInput after widgetRepository does not matter, because neither assignment reads the
        // other field.
        CasinoConfigUseCase widgetConfigUseCase = new CasinoConfigUseCase();
        widgetConfigUseCase.widgetRepository = widgetRepository;
        widgetConfigUseCase.formInput = formInput;
        // The account sync manager provider is resolved here and the result discarded. Only the
        // side effect of resolving it remains, before the next get() that is kept.
        component.accountSyncManagerProvider.get();
        AccountSyncManager accountCoreRepository = (AccountSyncManager) component.accountSyncManagerProvider.get();
        // AccountUseCase uses 0 here and 1 inside configBundle2.
        AccountUseCase accountUseCase = new AccountUseCase(accountCoreRepository, 0);
        AccountSyncManager secondCheckCoreRepository = (AccountSyncManager) component.accountSyncManagerProvider.get();
        FlagHolder secondCheckFlags = flagHolder();
        // The check runner with 2 is built before the one with 1, and each gets its own
        // flagHolder(). They are passed to the constructor in that same order, second then first,
        // so the order of these locals matches the parameter list.
        CheckRunner secondCheckRunner = new CheckRunner(secondCheckCoreRepository, secondCheckFlags, 2);
        AccountSyncManager firstCheckCoreRepository = (AccountSyncManager) component.accountSyncManagerProvider.get();
        FlagHolder firstCheckFlags = flagHolder();
        CheckRunner firstCheckRunner = new CheckRunner(firstCheckCoreRepository, firstCheckFlags, 1);
        // All arguments are positional. Reordering any local above changes only the order in which
        // providers and helpers are created, not which argument goes where, as long as this list
        // is left unchanged.
        return new ViewModelDependencies(sessionRepository, handlers, paymentAction, balanceUseCase, itemFlow,
                sessionBundle, contextAction, featureAction, verificationUseCase, flowMode, sessionAction,
                contentAction, checkedVerificationUseCase, languageStorage, regionAction, notificationBundle,
                databaseBridge, betUseCase, verificationBundle, widgetConfigUseCase, accountUseCase,
                secondCheckRunner, firstCheckRunner);
    }

    public final GamesLoader gamesLoader() {
        return new GamesLoader((TicketRepository) component.casinoDataRepositoryProvider.get());
    }

    public final BaseRepository paymentAction9() {
        return new BaseRepository((DetailsLoader) component.detailsLoaderProvider.get(), 9);
    }

    public final LocaleListLoader localeListLoader() {
        return new LocaleListLoader((AccountStorageWriter) component.localeRepositoryProvider.get());
    }

    public final OddsRepository oddsRepository16() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 16);
    }

    public final AccountRepository featureBundle7() {
        return new AccountRepository((TicketRepository) component.casinoDataRepositoryProvider.get(), flowBundle14(),
                component.profileHelper(), flowBundle16(), 7);
    }

    /**
     * The inner ProviderUseCase uses 1 and a ContextHolder wrapping the Application.
     * requireApplication runs on every call, so this method needs an Application available in the
     * module context.
     */
    public final BetRepository pairedAction1() {
        return new BetRepository(1, new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 1),
                new ContextHolder(RegisterConfigHolder.requireApplication(component.applicationModule.context)));
    }

    public final BaseRepository paymentAction5() {
        return new BaseRepository((DetailsLoader) component.detailsLoaderProvider.get(), 5);
    }

    public final BaseRepository paymentAction10() {
        return new BaseRepository((DetailsLoader) component.detailsLoaderProvider.get(), 10);
    }

    public final LocaleListLoader localeListLoader2() {
        return new LocaleListLoader((AccountStorageWriter) component.localeRepositoryProvider.get());
    }

    /**
     * Two BetUseCase instances with variant 7 and three PaysafeService instances with id 14 are
     * built separately, so the verification use case and its LimitTimeUseCase never share those
     * helpers.
     */
    public final betslip.BetSlipRepository verificationUseCase() {
        return new betslip.BetSlipRepository((AccountSyncManager) component.accountSyncManagerProvider.get(),
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get(),
                new BetUseCase(7, new OwnerHolder((LifetimeProfitState) component.lifetimeProfitStateProvider.get()),
                        new PaysafeService(14)),
                new LimitTimeUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(),
                        new BetUseCase(7,
                                new OwnerHolder((LifetimeProfitState) component.lifetimeProfitStateProvider.get()),
                                new PaysafeService(14)),
                        new PaysafeService(14)),
                flagHolder());
    }

    /**
     * The Analytics inside ScreenModel uses 12 and takes the preferences, casino data and account
     * sync repositories in that order.
     */
    public final ScreenModel screenModel() {
        return new ScreenModel(new Analytics((AccountNameStore) component.preferencesRepositoryProvider.get(),
                (TicketRepository) component.casinoDataRepositoryProvider.get(),
                (AccountSyncManager) component.accountSyncManagerProvider.get(), 12));
    }

    /**
     * Each ContextHolder wraps the Application separately. The two ProviderUseCase instances, ids 17
     * and 18, are passed in that order to build a bundle with id 16.
     */
    public final AccountRepository featureBundle16() {
        return new AccountRepository(
                new PaysafeService(
                        new ContextHolder(RegisterConfigHolder.requireApplication(component.applicationModule.context)),
                        11),
                new BoostStore(
                        new ContextHolder(RegisterConfigHolder.requireApplication(component.applicationModule.context))),
                new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 17),
                new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 18), 16);
    }

    public final BaseRepository paymentAction11() {
        return new BaseRepository((DetailsLoader) component.detailsLoaderProvider.get(), 11);
    }

    /**
     * paymentFetcher and paymentFetcher2 are identical, as are paymentLister through
     * paymentLister5. Each call wraps the details loader provider's object in a new instance.
     */
    public final PaymentFetcher paymentFetcher() {
        return new PaymentFetcher((DetailsLoader) component.detailsLoaderProvider.get());
    }

    /**
     * RepositoryHandler has overloads for the account state repository here and the profile data
     * repository in profileDataHandler. settingsBundle calls the no-argument form.
     */
    public final RepositoryHandler accountStateHandler() {
        return new RepositoryHandler((MarketHolder) component.accountStateRepositoryProvider.get());
    }

    /**
     * DataPipeline has two overloads: this one takes locale preferences, account sync and items,
     * and dataPipeline2 takes the notification feed, messages and timestamps.
     */
    public final DataPipeline dataPipeline() {
        return new DataPipeline(component.localePreferences(), (AccountSyncManager) component.accountSyncManagerProvider.get(),
                (CollectionHolder) component.itemRepositoryProvider.get());
    }

    /**
     * ScreenSource is built over different sources by its variants: balanceUseCase1 here,
     * arenaEventStore in screenSource2, balanceUseCase0 in screenSource3, flowBundle8 in
     * screenSource4, and new FavouritesStore objects with 7 and 8 in screenSource5 and
     * screenSource6.
     */
    public final ScreenSource screenSource() {
        return new ScreenSource(balanceUseCase1());
    }

    public final ProviderUseCase coreAction14() {
        return new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 14);
    }

    public final BaseRepository paymentAction14() {
        return new BaseRepository((DetailsLoader) component.detailsLoaderProvider.get(), 14);
    }

    public final ProfileUseCase betSlipRepository5() {
        return new ProfileUseCase((SourceCacheHolder) component.providerE5.get(), 5);
    }

    /**
     * unitStore, unitStore2 and unitStore3 are identical wrappers over the unit repository
     * provider's object.
     */
    public final UnitStore unitStore() {
        return new UnitStore((StoreHolder) component.unitRepositoryProvider.get());
    }

    /**
     * listInteractor and listInteractor2 are identical, and statusInteractor wraps the same
     * timestamp repository provider.
     */
    public final ListInteractor listInteractor() {
        return new ListInteractor((TimestampRepository) component.timestampRepositoryProvider.get());
    }

    public final ScreenSource screenSource2() {
        return new ScreenSource(arenaEventStore());
    }

    public final ProviderUseCase coreAction20() {
        return new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 20);
    }

    public final FeatureLoader featureLoader2() {
        return new FeatureLoader((InitialConfigRepository) component.initialConfigRepositoryProvider.get());
    }

    public final ProviderUseCase coreAction2() {
        return new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 2);
    }

    public final UnitStore unitStore2() {
        return new UnitStore((StoreHolder) component.unitRepositoryProvider.get());
    }

    /**
     * Two providers are resolved and discarded: the match repository, then the notification feed.
     * The result is a PaysafeService built only from the number 0.
     */
    public final PaysafeService simpleInteractor0() {
        component.matchRepositoryProvider.get();
        component.notificationFeedRepositoryProvider.get();
        return new PaysafeService(0);
    }

    public final ScreenSource screenSource3() {
        return new ScreenSource(balanceUseCase0());
    }

    /**
     * The account sync manager provider is read five times here: directly, for the AccountUseCase
     * with 1, inside pairedAction9, and once each for the ProviderUseCase objects with 13 and 12.
     * featureBundle3 repeats the same pairedAction9, 13 and 12 pattern.
     */
    public final ConfigBundle configBundle2() {
        return new ConfigBundle((AccountSyncManager) component.accountSyncManagerProvider.get(),
                new AccountUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 1), pairedAction9(),
                new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 13), balanceUseCase1(),
                new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 12));
    }

    public final ProviderUseCase coreAction6() {
        return new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 6);
    }

    public final ProviderUseCase coreAction3() {
        return new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 3);
    }

    public final RepositoryHandler profileDataHandler() {
        return new RepositoryHandler((QueryRepository) component.profileDataRepositoryProvider.get());
    }

    /**
     * The outer Analytics takes the notification feed then the match repository. The inner one,
     * with 9, takes them in the opposite order and adds a new selectionHolder. The different
     * static argument orders can select different Analytics constructors.
     */
    public final Analytics flowBundle10() {
        return new Analytics((DetailsLoader) component.notificationFeedRepositoryProvider.get(),
                (TransactionRepository) component.matchRepositoryProvider.get(),
                new Analytics((TransactionRepository) component.matchRepositoryProvider.get(),
                        (DetailsLoader) component.notificationFeedRepositoryProvider.get(),
                        selectionHolder(), 9),
                10);
    }

    /**
     * A new configBundle() is built for every ScreenPair. screenPair2 passes the casino data
     * repository and flowBundle14 instead.
     */
    public final ScreenPair screenPair() {
        return new ScreenPair((TransactionRepository) component.matchRepositoryProvider.get(), configBundle());
    }

    /**
     * AudioRecorder with 27 combines a RemoteApi (client holder plus Retrofit) and a RedirectTask
     * with 20 over the ticket DAO holder. Both coordinators call this twice, so each of them holds
     * two separate recorders.
     */
    public final AudioRecorder taskPair() {
        return new AudioRecorder(27,
                new RemoteApi((MainApi) component.clientHolderProvider.get(),
                        (Retrofit) component.retrofitProvider.get()),
                new RedirectTask((TicketDaoHolder) component.ticketDaoHolderProvider.get(), 20));
    }

    public final domain.OddsRepository addFavouriteUseCase0() {
        return new domain.OddsRepository((TicketRepository) component.casinoDataRepositoryProvider.get(), 0);
    }

    /**
     * Only four of the values fetched here reach the AccountRepository with 0: the initial config
     * repository, the storage wrapper, one context holder and the StartupJob. The other calls only
     * resolve providers or build throwaway objects.
     */
    public final AccountRepository featureBundle0() {
        InitialConfigRepository verificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        LocalePreferences keyValueStorage = component.localePreferences();
        androidx.appcompat.app.d0_2 storageWrapper = new androidx.appcompat.app.d0_2(keyValueStorage, 6);
        ContextHolder contextHolder = component.contextHolder();
        // A second locale preferences call and a second context holder call supply the StartupJob,
        // apart from the ones given to the storage wrapper and the AccountRepository. Whether they
        // are the same objects depends on the parent's methods.
        LocalePreferences jobStorage = component.localePreferences();
        ContextHolder jobContextHolder = component.contextHolder();
        // These three results are discarded. flagHolder() still resolves the device repository
        // provider and builds a FlagHolder that is dropped at once.
        flagHolder();
        component.contextHolder();
        component.accountSyncManagerProvider.get();
        // StartupJob takes 4, its own storage, false and its own context holder, in that order.
        StartupJob startupJob = new StartupJob(4, jobStorage, false, jobContextHolder);
        return new AccountRepository(verificationRepository, storageWrapper, contextHolder, startupJob, 0);
    }

    /**
     * statusWatcher and statusWatcher2 are identical wrappers over the status repository
     * provider's object, cast to ConfigHolder.
     */
    public final StatusWatcher statusWatcher() {
        return new StatusWatcher((ConfigHolder) component.statusRepositoryProvider.get());
    }

    /**
     * Every value here is discarded except the new PaysafeService with 2. selectionHolder()
     * resolves the match repository once and the notification feed twice more, so this method
     * resolves the notification feed provider four times in all.
     */
    public final PaysafeService simpleInteractor2() {
        component.messageRepositoryProvider.get();
        component.notificationFeedRepositoryProvider.get();
        component.matchRepositoryProvider.get();
        component.notificationFeedRepositoryProvider.get();
        selectionHolder();
        return new PaysafeService(2);
    }

    /**
     * In this BetUseCase overload the wrapped FavouritesStore comes first and the number 8 last.
     * The store inside uses 9. betUseCase9 repeats this with a store numbered 16 and the outer
     * number 9.
     */
    public final BetUseCase betUseCase8() {
        return new BetUseCase(new FavouritesStore((TransactionRepository) component.matchRepositoryProvider.get(), 9), 8);
    }

    /**
     * depositRepository0, 1, 3 and 4 differ only in the trailing number. depositStore builds one
     * with 2 inline.
     */
    public final DepositRepository depositRepository3() {
        return new DepositRepository((PaymentRepository) component.walletRepositoryProvider.get(), 3);
    }

    public final BaseRepository paymentAction4() {
        return new BaseRepository((DetailsLoader) component.detailsLoaderProvider.get(), 4);
    }

    /**
     * The Analytics with 23 gets two ProviderUseCase objects, numbered 22 and 23, over the account
     * sync manager. socketManager and lobbyAnalytics both call this, but only the copy built in
     * socketManager has its promotionRepository field set afterwards.
     */
    public final Analytics flowBundle23() {
        return new Analytics((AccountSyncManager) component.accountSyncManagerProvider.get(),
                new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 22),
                new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 23), 23);
    }

    public final StatusWatcher statusWatcher2() {
        return new StatusWatcher((ConfigHolder) component.statusRepositoryProvider.get());
    }

    /**
     * syncInteractor0 and syncInteractor1 differ only in the trailing number. Each builds its own
     * FlagHolder through flagHolder().
     */
    public final SyncInteractor syncInteractor0() {
        return new SyncInteractor((ModelMapperHolder) component.messageRepositoryProvider.get(),
                (DetailsLoader) component.notificationFeedRepositoryProvider.get(),
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get(),
                (ListStateRepository) component.listStateRepositoryProvider.get(), flagHolder(), 0);
    }

    /**
     * The match repository provider is read three times: for the two FavouritesStore objects, with
     * 6 and 5, and for the DeltaFetcher with 0. The stores are passed in the order 6 then 5, on
     * either side of the fetcher.
     */
    public final ScreenComposite screenComposite() {
        return new ScreenComposite(
                new LiveDataProvider((PromotionRepository) component.promotionRepositoryProvider.get()),
                new FavouritesStore((TransactionRepository) component.matchRepositoryProvider.get(), 6),
                new DeltaFetcher((TransactionRepository) component.matchRepositoryProvider.get(),
                        (TimestampRepository) component.timestampRepositoryProvider.get(), 0),
                new FavouritesStore((TransactionRepository) component.matchRepositoryProvider.get(), 5));
    }

    /**
     * languageStore through languageStore4 are identical wrappers around the locale preferences.
     * languageStoreForUnitValue and its numbered copies build the same type,
     * localization.LanguageStore.
     */
    public final LanguageStore languageStore() {
        return new LanguageStore(component.localePreferences());
    }

    /**
     * Both coordinators and viewModelDependencies use this as their sessionAction. It pairs the
     * device repository with the initial config repository under the number 2.
     */
    public final BetRepository pairedAction2() {
        return new BetRepository(2, (DeviceRepository) component.deviceRepositoryProvider.get(),
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get());
    }

    public final BaseRepository paymentAction15() {
        return new BaseRepository((DetailsLoader) component.detailsLoaderProvider.get(), 15);
    }

    public final ProfileRepository profileRepository() {
        return new ProfileRepository((QueryRepository) component.profileDataRepositoryProvider.get());
    }

    /**
     * The message and notification feed providers are resolved and dropped. The service holds only
     * the number 3.
     */
    public final PaysafeService simpleInteractor3() {
        component.messageRepositoryProvider.get();
        component.notificationFeedRepositoryProvider.get();
        return new PaysafeService(3);
    }

    public final ScreenSource screenSource4() {
        return new ScreenSource(flowBundle8());
    }

    /**
     * BalanceRepository uses 2 here. featureAction5 and featureAction6 differ only in that number.
     */
    public final BalanceRepository featureAction2() {
        return new BalanceRepository((InitialConfigRepository) component.initialConfigRepositoryProvider.get(), 2);
    }

    public final StatusInteractor statusInteractor() {
        return new StatusInteractor((TimestampRepository) component.timestampRepositoryProvider.get());
    }

    /**
     * The Application is fetched and wrapped in a ThemeUtil that is never stored, so the method
     * relies only on the side effects of those constructors. The converter returned is built from
     * 13 alone. providerBundle0, providerBundle1 and casinoConfigUseCase call this next to a
     * SelectionListConverter created inline with 12.
     */
    public final SelectionListConverter selectionListConverter13() {
        Application application = RegisterConfigHolder.requireApplication(component.applicationModule.context);
        new ThemeUtil(application);
        return new SelectionListConverter(13);
    }

    /**
     * The message repository provider is resolved between the two providers that are kept, and its
     * result is discarded. Moving it would change only the order in which the providers are first
     * resolved.
     */
    public final CasinoConfigUseCase casinoConfigUseCase2() {
        TimestampRepository offerRepository = (TimestampRepository) component.timestampRepositoryProvider.get();
        component.messageRepositoryProvider.get();
        InitialConfigRepository verificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        return new CasinoConfigUseCase(2, offerRepository, verificationRepository);
    }

    public final FeatureLoader featureLoader3() {
        return new FeatureLoader((InitialConfigRepository) component.initialConfigRepositoryProvider.get());
    }

    public final ScreenSource screenSource5() {
        return new ScreenSource(new FavouritesStore((TransactionRepository) component.matchRepositoryProvider.get(), 7));
    }

    public final FavouritesStore favouritesStore4() {
        return new FavouritesStore((TransactionRepository) component.matchRepositoryProvider.get(), 4);
    }

    /**
     * deltaFetcher2 uses 2. Other DeltaFetcher objects are built inline with 0 in screenComposite
     * and with 1 in pairedAction11.
     */
    public final DeltaFetcher deltaFetcher2() {
        return new DeltaFetcher((TransactionRepository) component.matchRepositoryProvider.get(),
                (TimestampRepository) component.timestampRepositoryProvider.get(), 2);
    }

    public final BalanceRepository featureAction5() {
        return new BalanceRepository((InitialConfigRepository) component.initialConfigRepositoryProvider.get(), 5);
    }

    public final FormInput formInput2() {
        SettingsFragment widgetRepository = (SettingsFragment) component.widgetRepositoryProvider.get();
        FormInput formInput = new FormInput();
        formInput.widgetRepository = widgetRepository;
        return formInput;
    }

    public final ConfigRepository configRepository7() {
        return new ConfigRepository((TransactionRepository) component.matchRepositoryProvider.get());
    }

    public final PaysafeService simpleInteractor17() {
        component.matchRepositoryProvider.get();
        return new PaysafeService(17);
    }

    public final FavouritesStore favouritesStore13() {
        return new FavouritesStore((TransactionRepository) component.matchRepositoryProvider.get(), 13);
    }

    /**
     * This differs from arenaEventStore2 only in the extra timestamp repository resolution, whose
     * result is discarded. extendedCoordinator and screenSource2 use this version.
     */
    public final ArenaEventStore arenaEventStore() {
        PromotionRepository promotionRepository = (PromotionRepository) component.promotionRepositoryProvider.get();
        TransactionRepository matchRepository = (TransactionRepository) component.matchRepositoryProvider.get();
        component.timestampRepositoryProvider.get();
        return new ArenaEventStore(promotionRepository, matchRepository);
    }

    /**
     * BetUseCase with 6 pairs the providerE5 object with the preferences repository. It is handed
     * to LanguageProvider together with a new FlowMode with 0.
     */
    public final LanguageProvider languageProvider() {
        return new LanguageProvider(new BetUseCase(6, (SourceCacheHolder) component.providerE5.get(),
                (AccountNameStore) component.preferencesRepositoryProvider.get()), new FlowMode(0));
    }

    /**
     * TransactionUseCase takes only the locale preferences. It shares nothing else with
     * TransactionRepository, which is read from the match repository provider elsewhere.
     */
    public final TransactionUseCase transactionUseCase() {
        return new TransactionUseCase(component.localePreferences());
    }

    public final ConfigRepository configRepository8() {
        return new ConfigRepository((TransactionRepository) component.matchRepositoryProvider.get());
    }

    public final ScreenSource screenSource6() {
        return new ScreenSource(new FavouritesStore((TransactionRepository) component.matchRepositoryProvider.get(), 8));
    }

    public final ArenaEventStore arenaEventStore2() {
        return new ArenaEventStore((PromotionRepository) component.promotionRepositoryProvider.get(),
                (TransactionRepository) component.matchRepositoryProvider.get());
    }

    /**
     * flowBundle0 feeds verificationFlowBundle, both coordinators, and two pollers:
     * deltaSyncPollerForTicketPolling and arenaStreamPollerForTicketPolling. Each call makes its
     * own FlagHolder.
     */
    public final Analytics flowBundle0() {
        return new Analytics((AccountSyncManager) component.accountSyncManagerProvider.get(), flagHolder(),
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get(), 0);
    }

    public final ProfileUseCase betSlipRepository2() {
        return new ProfileUseCase((SourceCacheHolder) component.providerE5.get(), 2);
    }

    /**
     * mergeInteractor and mergeInteractor2 are identical. The argument order is match,
     * notification feed, then messages.
     */
    public final MergeInteractor mergeInteractor() {
        return new MergeInteractor((TransactionRepository) component.matchRepositoryProvider.get(),
                (DetailsLoader) component.notificationFeedRepositoryProvider.get(),
                (ModelMapperHolder) component.messageRepositoryProvider.get());
    }

    public final ItemHistoryFilter itemHistoryFilter() {
        return new ItemHistoryFilter((CollectionHolder) component.itemRepositoryProvider.get());
    }

    /**
     * The casino data repository is paired with a new addFavouriteUseCase4, which reads the same
     * provider again.
     */
    public final ScreenQuotes screenQuotes() {
        return new ScreenQuotes((TicketRepository) component.casinoDataRepositoryProvider.get(),
                addFavouriteUseCase4());
    }

    public final LanguageStorage languageStorage5() {
        return new LanguageStorage((AccountSyncManager) component.accountSyncManagerProvider.get(), 5);
    }

    /**
     * balanceUseCase0 and balanceUseCase1 are app.bonus.BonusRepository objects that differ only
     * in the trailing number, 0 or 1. The imported domain BonusRepository built by bonusRepository
     * is a different type.
     */
    public final app.bonus.BonusRepository balanceUseCase0() {
        return new app.bonus.BonusRepository((AccountSyncManager) component.accountSyncManagerProvider.get(),
                (DeviceRepository) component.deviceRepositoryProvider.get(), 0);
    }

    public final PaymentFetcher paymentFetcher2() {
        return new PaymentFetcher((DetailsLoader) component.detailsLoaderProvider.get());
    }

    public final DataPipeline dataPipeline2() {
        return new DataPipeline((DetailsLoader) component.notificationFeedRepositoryProvider.get(),
                (ModelMapperHolder) component.messageRepositoryProvider.get(),
                (TimestampRepository) component.timestampRepositoryProvider.get());
    }

    /**
     * eventRepositoryFilter differs from eventAggregator only in the wrapper type. Both cast the
     * event repository provider's object to app.data.flows.EventRepository by its full name.
     */
    public final EventFilter eventRepositoryFilter() {
        return new EventFilter((app.data.flows.EventRepository) component.eventRepositoryProvider.get());
    }

    public final ScreenPair screenPair2() {
        return new ScreenPair((TicketRepository) component.casinoDataRepositoryProvider.get(), flowBundle14());
    }

    public final LanguageStore languageStore2() {
        return new LanguageStore(component.localePreferences());
    }

    public final DepositStore depositStore2() {
        return new DepositStore((PaymentRepository) component.walletRepositoryProvider.get(),
                new DepositRepository((PaymentRepository) component.walletRepositoryProvider.get(), 2));
    }

    public final OddsRepository oddsRepository7() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 7);
    }

    public final NotificationLoader notificationLoader() {
        return new NotificationLoader(
                (DetailsLoader) component.notificationFeedRepositoryProvider.get());
    }

    public final PaymentLister paymentLister() {
        return new PaymentLister((DetailsLoader) component.detailsLoaderProvider.get());
    }

    /**
     * This holds two separate LiveDataProvider objects over the promotion repository, one from
     * liveDataProvider() and one built inline, plus a FavouritesStore with 12. This
     * AccountRepository overload takes no trailing number.
     */
    public final AccountRepository featureBundle() {
        return new AccountRepository(liveDataProvider(),
                new LiveDataProvider((PromotionRepository) component.promotionRepositoryProvider.get()),
                new FavouritesStore((TransactionRepository) component.matchRepositoryProvider.get(), 12));
    }

    public final LanguageStore languageStore3() {
        return new LanguageStore(component.localePreferences());
    }

    /**
     * The number 3 comes first, then the initial config and wallet repositories. Both coordinators
     * use this as their walletAction.
     */
    public final BetRepository pairedAction3() {
        return new BetRepository(3, (InitialConfigRepository) component.initialConfigRepositoryProvider.get(),
                (PaymentRepository) component.walletRepositoryProvider.get());
    }

    public final UnitStore unitStore3() {
        return new UnitStore((StoreHolder) component.unitRepositoryProvider.get());
    }

    /**
     * BetRepository with 8 pairs the notification feed, cast to DetailsLoader, with the message
     * repository.
     */
    public final BetRepository pairedAction8() {
        return new BetRepository(8, (DetailsLoader) component.notificationFeedRepositoryProvider.get(),
                (ModelMapperHolder) component.messageRepositoryProvider.get());
    }

    public final ProviderUseCase coreAction19() {
        return new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 19);
    }

    public final BetUseCase betUseCase9() {
        return new BetUseCase(new FavouritesStore((TransactionRepository) component.matchRepositoryProvider.get(), 16), 9);
    }

    /**
     * Many graphs repeat this Analytics with 16: directly, through pairedAction13, and as a
     * discarded value in addFavouriteUseCase9. Each call reads the match, locale and navigation
     * providers again.
     */
    public final Analytics flowBundle16() {
        return new Analytics((TransactionRepository) component.matchRepositoryProvider.get(),
                (AccountStorageWriter) component.localeRepositoryProvider.get(),
                (NameQueryHolder) component.navigationRepositoryProvider.get(), 16);
    }

    public final OddsRepository oddsRepository1() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 1);
    }

    /**
     * A new LiveDataProvider is created on every call. featureBundle2, featureBundle and
     * extendedCoordinator each call this and get separate instances.
     */
    public final LiveDataProvider liveDataProvider() {
        return new LiveDataProvider((PromotionRepository) component.promotionRepositoryProvider.get());
    }

    public final FlowWatcher flowWatcher() {
        return new FlowWatcher((InitialConfigRepository) component.initialConfigRepositoryProvider.get());
    }

    /**
     * notificationRepository and notificationRepository2 are identical, as are notificationLoader
     * and notificationLoader2. All four wrap the notification feed provider's object.
     */
    public final NotificationRepository notificationRepository() {
        return new NotificationRepository(
                (DetailsLoader) component.notificationFeedRepositoryProvider.get());
    }

    /**
     * SourceLoader has overloads for AppStorage here, the region repository in regionLoader, and
     * the locale repository in localeSourceLoader.
     */
    public final SourceLoader appStorageLoader() {
        return new SourceLoader(
                new AppStorage(RegisterConfigHolder.requireApplication(component.applicationModule.context)));
    }

    public final FavouritesStore favouritesStore2() {
        return new FavouritesStore((TransactionRepository) component.matchRepositoryProvider.get(), 2);
    }

    /**
     * This uses the same pairedAction9 plus ProviderUseCase 13 and 12 trio as configBundle2,
     * followed by the bundle number 3.
     */
    public final AccountRepository featureBundle3() {
        return new AccountRepository((AccountSyncManager) component.accountSyncManagerProvider.get(), pairedAction9(),
                new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 13),
                new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 12), 3);
    }

    public final CompositeLoader compositeLoader2() {
        return new CompositeLoader((AccountStorageWriter) component.localeRepositoryProvider.get(),
                new LocaleLoader((AccountStorageWriter) component.localeRepositoryProvider.get(), 0));
    }

    /**
     * changeTracker0 and changeTracker1 differ only in the trailing number. Both pair the region
     * and device repositories.
     */
    public final ChangeTracker changeTracker0() {
        return new ChangeTracker((PromotionRepository) component.regionRepositoryProvider.get(),
                (DeviceRepository) component.deviceRepositoryProvider.get(), 0);
    }

    /**
     * depositSync and depositSync2 are identical wrappers over the wallet repository provider's
     * object.
     */
    public final DepositSync depositSync() {
        return new DepositSync((PaymentRepository) component.walletRepositoryProvider.get());
    }

    /**
     * gameFilter, gameFilter2, gameSorter and gameSorter2 all wrap the list state repository. Only
     * the pairs with the same name are interchangeable.
     */
    public final GameFilter gameFilter() {
        return new GameFilter((ListStateRepository) component.listStateRepositoryProvider.get());
    }

    public final SportsDataSource sportsDataSource6() {
        return new SportsDataSource(component.localePreferences());
    }

    public final LocaleLoader localeLoader2() {
        return new LocaleLoader((AccountStorageWriter) component.localeRepositoryProvider.get(), 2);
    }

    /**
     * flowBundle17 builds one pairedAction13 chain, and so one flowBundle16, plus a GamesLoader.
     * flowBundle14 nests a flowBundle17, so one flowBundle14 call builds two pairedAction13
     * chains.
     */
    public final Analytics flowBundle17() {
        return new Analytics((TicketRepository) component.casinoDataRepositoryProvider.get(), pairedAction13(),
                gamesLoader2(), 17);
    }

    public final OddsRepository oddsRepository14() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 14);
    }

    /**
     * Only the region repository, initial config repository and oddsRepository24 reach the use
     * case, with 4. The locale preferences call is discarded. Both coordinators call this, so the
     * three extra region provider reads in oddsRepository24 happen during each coordinator build.
     */
    public final CasinoConfigUseCase favouritesUseCase4() {
        PromotionRepository regionRepository = (PromotionRepository) component.regionRepositoryProvider.get();
        InitialConfigRepository verificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        component.localePreferences();
        OddsRepository oddsRepository = oddsRepository24();
        return new CasinoConfigUseCase(regionRepository, verificationRepository, oddsRepository, 4);
    }

    public final DepositSync depositSync2() {
        return new DepositSync((PaymentRepository) component.walletRepositoryProvider.get());
    }

    public final FeatureLoader featureLoader4() {
        return new FeatureLoader((InitialConfigRepository) component.initialConfigRepositoryProvider.get());
    }

    /**
     * BoostStore wraps a ContextSource built from the Application, the account sync manager and a
     * new FlagHolder. viewModelDependencies and extendedCoordinator each call this.
     */
    public final BoostStore contextSourceAction() {
        return new BoostStore(
                new ContextSource(RegisterConfigHolder.requireApplication(component.applicationModule.context),
                        (AccountSyncManager) component.accountSyncManagerProvider.get(), flagHolder()));
    }

    public final SourceLoader regionLoader() {
        return new SourceLoader((PromotionRepository) component.regionRepositoryProvider.get());
    }

    /**
     * Every flagHolder() call here creates a new holder, so the CheckRunner, the nested Analytics
     * (id 6) and the use case itself each keep separate flag state over the same session
     * repository.
     */
    public final betslip.BetSlipRepository verificationUseCase2() {
        return new betslip.BetSlipRepository(
                new CheckRunner(flagHolder(), (AccountSyncManager) component.accountSyncManagerProvider.get()),
                component.contextHolder(),
                new Analytics(flagHolder(), component.contextHolder(),
                        (AccountSyncManager) component.accountSyncManagerProvider.get(), 6),
                flagHolder(), (AccountSyncManager) component.accountSyncManagerProvider.get());
    }

    /**
     * Two flowBundle16 objects are built here: one inside addFavouriteUseCase9, which drops it,
     * and the one kept as flowBundle. The locale preferences call is discarded, and the remaining
     * values fill the six positional ConfigBundle parameters.
     */
    public final ConfigBundle configBundle3() {
        TicketRepository casinoDataRepository =
                (TicketRepository) component.casinoDataRepositoryProvider.get();
        domain.OddsRepository addFavouriteUseCase = addFavouriteUseCase9();
        Analytics flowBundle = flowBundle16();
        component.localePreferences();
        AccountNameStore preferencesRepository =
                (AccountNameStore) component.preferencesRepositoryProvider.get();
        TicketUploader settingsReader = new TicketUploader(preferencesRepository);
        GamesLoader gamesLoader = gamesLoader2();
        NameQueryHolder navigationRepository =
                (NameQueryHolder) component.navigationRepositoryProvider.get();
        return new ConfigBundle(casinoDataRepository, addFavouriteUseCase, flowBundle, settingsReader, gamesLoader,
                navigationRepository);
    }

    /**
     * casinoConfigUseCase0 feeds favouritesUseCase0 and favouritesUseCase3. Each caller gets a new
     * instance over the casino data and region repositories.
     */
    public final CasinoConfigUseCase casinoConfigUseCase0() {
        return new CasinoConfigUseCase(0, (TicketRepository) component.casinoDataRepositoryProvider.get(),
                (PromotionRepository) component.regionRepositoryProvider.get());
    }

    public final GameSorter gameSorter() {
        return new GameSorter((ListStateRepository) component.listStateRepositoryProvider.get());
    }

    public final ConfigRepository configRepository9() {
        return new ConfigRepository((TransactionRepository) component.matchRepositoryProvider.get());
    }

    /**
     * LanguageStorage uses 2 here, and languageStorage0, 3 and 5 differ only in that number.
     */
    public final LanguageStorage languageStorage2() {
        return new LanguageStorage((AccountSyncManager) component.accountSyncManagerProvider.get(), 2);
    }

    public final NotificationLoader notificationLoader2() {
        return new NotificationLoader(
                (DetailsLoader) component.notificationFeedRepositoryProvider.get());
    }

    public final DepositRepository depositRepository4() {
        return new DepositRepository((PaymentRepository) component.walletRepositoryProvider.get(), 4);
    }

    /**
     * eventAggregator through eventAggregator4 are identical. casinoConfigUseCase3 also builds an
     * EventAggregator inline.
     */
    public final EventAggregator eventAggregator() {
        return new EventAggregator((app.data.flows.EventRepository) component.eventRepositoryProvider.get());
    }

    /**
     * The number 24 comes first, then the region repository and a new FlagHolder.
     * viewModelDependencies and both coordinators use this as regionAction.
     */
    public final BetRepository pairedAction24() {
        return new BetRepository(24, (PromotionRepository) component.regionRepositoryProvider.get(), flagHolder());
    }

    /**
     * The details loader provider is resolved and dropped. The service carries only the number 9.
     */
    public final PaysafeService simpleInteractor9() {
        component.detailsLoaderProvider.get();
        return new PaysafeService(9);
    }

    public final ListInteractor listInteractor2() {
        return new ListInteractor((TimestampRepository) component.timestampRepositoryProvider.get());
    }

    public final SportsDataSource sportsDataSource7() {
        return new SportsDataSource(component.localePreferences());
    }

    public final FavouritesStore favouritesStore11() {
        return new FavouritesStore((TransactionRepository) component.matchRepositoryProvider.get(), 11);
    }

    public final ProviderUseCase coreAction8() {
        return new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 8);
    }

    /**
     * balanceUseCase0() is built and thrown away between resolving the details loader and building
     * the BaseRepository with 0. It still resolves the account sync and device providers.
     */
    public final BaseRepository paymentAction0() {
        DetailsLoader paymentRepository = (DetailsLoader) component.detailsLoaderProvider.get();
        balanceUseCase0();
        return new BaseRepository(paymentRepository, 0);
    }

    public final OddsRepository oddsRepository19() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 19);
    }

    /**
     * Here the event feed provider's object is cast to SportsHolder. The coordinators cast the
     * same provider's object to SportsHolder for their BetRepository with 23.
     */
    public final EventFilter eventFeedFilter() {
        return new EventFilter((SportsHolder) component.eventFeedRepositoryProvider.get());
    }

    public final ConfigRepository configRepository10() {
        return new ConfigRepository((TransactionRepository) component.matchRepositoryProvider.get());
    }

    /**
     * This is the most widely used helper in the class. Each call makes a new FlagHolder over the
     * device repository provider's object with 10, so no two callers share flag state unless
     * FlagHolder keeps it in the repository.
     */
    public final FlagHolder flagHolder() {
        return new FlagHolder((DeviceRepository) component.deviceRepositoryProvider.get(), 10);
    }

    /**
     * Only the notification feed provider is resolved and dropped. The service carries 13.
     */
    public final PaysafeService simpleInteractor13() {
        component.notificationFeedRepositoryProvider.get();
        return new PaysafeService(13);
    }

    /**
     * PaymentValidator is built with the details loader then the account sync manager.
     * paymentValidator2 passes them in the reverse order, which Java resolves against the
     * constructor whose parameter types match.
     */
    public final PaymentValidator paymentValidator() {
        return new PaymentValidator((DetailsLoader) component.detailsLoaderProvider.get(),
                (AccountSyncManager) component.accountSyncManagerProvider.get());
    }

    /**
     * providerBundle0 and providerBundle1 differ only in the trailing number. Each builds one
     * SelectionListConverter with 12 inline, one through selectionListConverter13 (which also
     * makes a throwaway ThemeUtil), and an AppStorage over the Application.
     */
    public final ProviderBundle providerBundle0() {
        return new ProviderBundle((PromotionRepository) component.regionRepositoryProvider.get(),
                (AccountSyncManager) component.accountSyncManagerProvider.get(), new SelectionListConverter(12),
                selectionListConverter13(),
                new AppStorage(RegisterConfigHolder.requireApplication(component.applicationModule.context)), 0);
    }

    /**
     * The region repository provider is read three times and only the first result is used. The
     * OddsRepository gets that first result with 24. favouritesUseCase4 is the only caller shown.
     */
    public final OddsRepository oddsRepository24() {
        PromotionRepository regionRepository = (PromotionRepository) component.regionRepositoryProvider.get();
        component.regionRepositoryProvider.get();
        component.regionRepositoryProvider.get();
        return new OddsRepository(regionRepository, 24);
    }

    public final FlowWatcher flowWatcher2() {
        return new FlowWatcher((InitialConfigRepository) component.initialConfigRepositoryProvider.get());
    }

    public final EventAggregator eventAggregator2() {
        return new EventAggregator((app.data.flows.EventRepository) component.eventRepositoryProvider.get());
    }

    public final GamesLoader gamesLoader2() {
        return new GamesLoader((TicketRepository) component.casinoDataRepositoryProvider.get());
    }

    /**
     * OwnerHolder here wraps the lifetime profit state. verificationUseCase builds two more inline
     * around the same provider, each inside a BetUseCase with 7.
     */
    public final OwnerHolder ownerHolderForPayment() {
        return new OwnerHolder((LifetimeProfitState) component.lifetimeProfitStateProvider.get());
    }

    /**
     * This overload passes a PaysafeService with id 10 in place of a numeric variant id.
     */
    public final BaseRepository paymentActionWithInteractor() {
        return new BaseRepository((DetailsLoader) component.detailsLoaderProvider.get(),
                new PaysafeService(10));
    }

    /**
     * favouritesStore0 through favouritesStore15 wrap the match repository and differ only in the
     * number. Those with 5 to 9, 12 and 16 are built inline elsewhere rather than through a
     * numbered method.
     */
    public final FavouritesStore favouritesStore1() {
        return new FavouritesStore((TransactionRepository) component.matchRepositoryProvider.get(), 1);
    }

    public final FavouritesStore favouritesStore10() {
        return new FavouritesStore((TransactionRepository) component.matchRepositoryProvider.get(), 10);
    }

    /**
     * configUseCase, configUseCase2 through configUseCase5 and the ConfigUseCase methods for
     * casino, missions, notifications and sports source all build catalog.ConfigUseCase over the
     * region repository.
     */
    public final ConfigUseCase configUseCase() {
        return new ConfigUseCase((PromotionRepository) component.regionRepositoryProvider.get());
    }

    /**
     * EventAdapter with 22 is the one wrapper over the event repository that also carries a
     * number.
     */
    public final EventAdapter eventAdapter() {
        return new EventAdapter((app.data.flows.EventRepository) component.eventRepositoryProvider.get(), 22);
    }

    /**
     * BoostStore wraps many types in this class: the network monitor here, a ContextSource, the
     * history repository, a ProviderUseCase, and a ProfileUseCase in settingsBundle.
     */
    public final BoostStore signalAction() {
        return new BoostStore((NetworkMonitor) component.signalRepositoryProvider.get());
    }

    public final FavouritesStore favouritesStore3() {
        return new FavouritesStore((TransactionRepository) component.matchRepositoryProvider.get(), 3);
    }

    /**
     * Two services are built: an inner one with 5 is wrapped by the returned outer one with 7. The
     * details loader provider is resolved first and discarded.
     */
    public final PaysafeService simpleInteractor7() {
        component.detailsLoaderProvider.get();
        PaysafeService interactor = new PaysafeService(5);
        return new PaysafeService(interactor, 7);
    }

    /**
     * ItemVisibilityHandler over the list state repository is also created inline by both
     * coordinators as gameMatcher.
     */
    public final ItemVisibilityHandler gameMatcher() {
        return new ItemVisibilityHandler((ListStateRepository) component.listStateRepositoryProvider.get());
    }

    /**
     * BetUseCase with 3 reads the status repository as a ConfigHolder and the initial config
     * repository. It is used by favouritesUseCase0, viewModelDependencies and both coordinators.
     */
    public final BetUseCase betUseCase3() {
        return new BetUseCase(3, (ConfigHolder) component.statusRepositoryProvider.get(),
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get());
    }

    public final OddsRepository oddsRepository3() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 3);
    }

    public final EventAggregator eventAggregator3() {
        return new EventAggregator((app.data.flows.EventRepository) component.eventRepositoryProvider.get());
    }

    /**
     * This matches providerBundle0 except that the last argument is 1.
     */
    public final ProviderBundle providerBundle1() {
        return new ProviderBundle((PromotionRepository) component.regionRepositoryProvider.get(),
                (AccountSyncManager) component.accountSyncManagerProvider.get(), new SelectionListConverter(12),
                selectionListConverter13(),
                new AppStorage(RegisterConfigHolder.requireApplication(component.applicationModule.context)), 1);
    }

    public final OddsRepository oddsRepository17() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 17);
    }

    /**
     * Argument order is positional and must match the SettingsBundle constructor. Each of the two
     * ProfileUseCase objects with id 6 is built separately, one of them wrapped in a
     * BoostStore.
     */
    public final SettingsBundle settingsBundle() {
        // The account sync manager provider is read four times here: for the ProviderUseCase
        // objects with 28, 27 and 15, and once as the last argument. providerE5 is read twice,
        // once for each ProfileUseCase with 6.
        return new SettingsBundle(new IndexedHandler(4), new IndexedHandler(10), new RepositoryHandler(),
                new IndexedHandler(11), new IndexedHandler(0), new IndexedHandler(6), new IndexedHandler(7),
                new IndexedHandler(9), new IndexedHandler(8), new IndexedHandler(5), new IndexedHandler(2),
                new ProfileUseCase((SourceCacheHolder) component.providerE5.get(), 6),
                new IndexedHandler(14), new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 28),
                new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 27),
                new BoostStore(
                        new ProfileUseCase((SourceCacheHolder) component.providerE5.get(), 6)),
                new IndexedHandler(13), new IndexedHandler(1),
                new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 15),
                (AccountSyncManager) component.accountSyncManagerProvider.get());
    }

    /**
     * The item repository, a new flowBundle8 and a new casinoConfigUseCase0 are built first. A
     * discarded region provider read follows, and 3 is the last argument.
     */
    public final CasinoConfigUseCase favouritesUseCase3() {
        CollectionHolder itemRepository = (CollectionHolder) component.itemRepositoryProvider.get();
        Analytics flowBundle = flowBundle8();
        CasinoConfigUseCase casinoConfigUseCase = casinoConfigUseCase0();
        component.regionRepositoryProvider.get();
        return new CasinoConfigUseCase(itemRepository, flowBundle, casinoConfigUseCase, 3);
    }

    /**
     * The SessionLoader inside takes the BalanceRepository with 7 first and the account sync
     * manager second. This is the reverse of sessionLoader(). Both coordinators and
     * viewModelDependencies use this as sessionBundle.
     */
    public final AccountRepository featureBundle19() {
        return new AccountRepository((InitialConfigRepository) component.initialConfigRepositoryProvider.get(), flagHolder(),
                (AccountSyncManager) component.accountSyncManagerProvider.get(),
                new SessionLoader(
                        new BalanceRepository((InitialConfigRepository) component.initialConfigRepositoryProvider.get(), 7),
                        (AccountSyncManager) component.accountSyncManagerProvider.get()),
                19);
    }

    public final OddsRepository oddsRepository5() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 5);
    }

    public final FeatureLoader featureLoader5() {
        return new FeatureLoader((InitialConfigRepository) component.initialConfigRepositoryProvider.get());
    }

    /**
     * This has the same converters and AppStorage as the provider bundles but no account sync
     * manager and no trailing number, so it reaches a different CasinoConfigUseCase overload.
     */
    public final CasinoConfigUseCase casinoConfigUseCase() {
        return new CasinoConfigUseCase((PromotionRepository) component.regionRepositoryProvider.get(),
                new SelectionListConverter(12), selectionListConverter13(),
                new AppStorage(RegisterConfigHolder.requireApplication(component.applicationModule.context)));
    }

    /**
     * ContentCheck, BalanceMonitor, PaymentStepService and the session event publishers all wrap
     * the lifetime profit state provider's object.
     */
    public final ContentCheck contentCheck() {
        return new ContentCheck((LifetimeProfitState) component.lifetimeProfitStateProvider.get());
    }

    /**
     * The inner ProfileUseCase takes the account sync manager and a new balanceUseCase1.
     * pairedAction9 is reached from configBundle2 and featureBundle3, so each of them builds its
     * own copy.
     */
    public final BetRepository pairedAction9() {
        return new BetRepository(9, (AccountSyncManager) component.accountSyncManagerProvider.get(),
                new ProfileUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), balanceUseCase1()));
    }

    /**
     * The match repository provider is read twice, once for the BetRepository with 11 and once for
     * its DeltaFetcher with 1 together with the timestamp repository.
     */
    public final BetRepository pairedAction11() {
        return new BetRepository(11, (TransactionRepository) component.matchRepositoryProvider.get(),
                new DeltaFetcher((TransactionRepository) component.matchRepositoryProvider.get(),
                        (TimestampRepository) component.timestampRepositoryProvider.get(), 1));
    }

    public final OddsRepository oddsRepository6() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 6);
    }

    public final ItemHistory itemHistory2() {
        return new ItemHistory((CollectionHolder) component.itemRepositoryProvider.get());
    }

    public final ConfigRepository configRepository11() {
        return new ConfigRepository((TransactionRepository) component.matchRepositoryProvider.get());
    }

    public final FormOutput formOutput() {
        SettingsFragment widgetRepository = (SettingsFragment) component.widgetRepositoryProvider.get();
        FormOutput formOutput = new FormOutput();
        formOutput.widgetRepository = widgetRepository;
        return formOutput;
    }

    public final ProfileUseCase betSlipRepository4() {
        return new ProfileUseCase((SourceCacheHolder) component.providerE5.get(), 4);
    }

    /**
     * The outer BetRepository with 19 wraps an inner one with 20. The widget repository provider
     * is read once for each level.
     */
    public final BetRepository pairedAction19() {
        return new BetRepository(19, (SettingsFragment) component.widgetRepositoryProvider.get(),
                new BetRepository(20, (DeviceRepository) component.deviceRepositoryProvider.get(),
                        (SettingsFragment) component.widgetRepositoryProvider.get()));
    }

    /**
     * A new virtualEventUseCase reads the same virtual event provider as the first argument, so
     * the pipeline holds that repository directly and through the use case.
     */
    public final StreamPipeline streamPipeline3() {
        return new StreamPipeline((VirtualEventRepository) component.virtualEventRepositoryProvider.get(), virtualEventUseCase(),
                (AccountStorageWriter) component.localeRepositoryProvider.get(), 3);
    }

    public final OddsRepository oddsRepository12() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 12);
    }

    public final ItemHistoryFilter itemHistoryFilter2() {
        return new ItemHistoryFilter((CollectionHolder) component.itemRepositoryProvider.get());
    }

    public final LocaleListLoader localeListLoader3() {
        return new LocaleListLoader((AccountStorageWriter) component.localeRepositoryProvider.get());
    }

    /**
     * Builds a two-level BetRepository with outer id 13 and inner id 15. It calls flowBundle16 on
     * every build, so each caller of pairedAction13 gets a fresh chain.
     */
    public final BetRepository pairedAction13() {
        return new BetRepository(13, (TicketRepository) component.casinoDataRepositoryProvider.get(),
                new BetRepository(15, (TicketRepository) component.casinoDataRepositoryProvider.get(),
                        flowBundle16()));
    }

    /**
     * The ProviderUseCase with 0 is wrapped in a BoostStore. pairedAction0 builds an unwrapped
     * ProviderUseCase with 0.
     */
    public final BoostStore coreWrappedAction() {
        return new BoostStore(new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 0));
    }

    public final app.bonus.BonusRepository balanceUseCase1() {
        return new app.bonus.BonusRepository((AccountSyncManager) component.accountSyncManagerProvider.get(),
                (DeviceRepository) component.deviceRepositoryProvider.get(), 1);
    }

    public final OddsRepository oddsRepository13() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 13);
    }

    public final GameSorter gameSorter2() {
        return new GameSorter((ListStateRepository) component.listStateRepositoryProvider.get());
    }

    /**
     * BonusRepository here is the imported domain.BonusRepository, not the
     * app.bonus.BonusRepository returned by balanceUseCase0 and balanceUseCase1. bonusRepository2
     * and bonusRepository3 are identical to this method.
     */
    public final BonusRepository bonusRepository() {
        return new BonusRepository((AccountSyncManager) component.accountSyncManagerProvider.get());
    }

    /**
     * The casino data provider is read twice and a full flowBundle16 is built, but only the first
     * read and 9 reach the result. Every caller (featureBundle6, configBundle3) therefore pays for
     * one discarded Analytics.
     */
    public final domain.OddsRepository addFavouriteUseCase9() {
        TicketRepository casinoDataRepository =
                (TicketRepository) component.casinoDataRepositoryProvider.get();
        component.casinoDataRepositoryProvider.get();
        flowBundle16();
        return new domain.OddsRepository(casinoDataRepository, 9);
    }

    /**
     * The account sync manager provider is read twice, once for the BetRepository with 0 and once
     * for its inner ProviderUseCase with 0.
     */
    public final BetRepository pairedAction0() {
        return new BetRepository(0, (AccountSyncManager) component.accountSyncManagerProvider.get(),
                new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 0));
    }

    /**
     * Each call builds a pairedAction13 chain, which holds one flowBundle16, plus a second
     * flowBundle16 passed directly, so a flowBundle13 call creates two flowBundle16 Analytics.
     */
    public final Analytics flowBundle13() {
        return new Analytics((TicketRepository) component.casinoDataRepositoryProvider.get(), pairedAction13(),
                flowBundle16(), 13);
    }

    public final ConfigUseCase configUseCase2() {
        return new ConfigUseCase((PromotionRepository) component.regionRepositoryProvider.get());
    }

    /**
     * The inner BetRepository with 21 wraps a new StateStore over the locale and navigation
     * repositories. The offline storage provider's object is cast to ApiServiceHolder.
     */
    public final AccountRepository featureBundle10() {
        return new AccountRepository((DetailsLoader) component.notificationFeedRepositoryProvider.get(),
                (ApiServiceHolder) component.offlineStorageProvider.get(),
                new BetRepository(21, (TransactionRepository) component.matchRepositoryProvider.get(),
                        new StateStore((AccountStorageWriter) component.localeRepositoryProvider.get(),
                                (NameQueryHolder) component.navigationRepositoryProvider.get())),
                (ModelMapperHolder) component.messageRepositoryProvider.get(), 10);
    }

    public final ConfigRepository configRepository12() {
        return new ConfigRepository((TransactionRepository) component.matchRepositoryProvider.get());
    }

    public final VirtualEventUseCase virtualEventUseCase() {
        return new VirtualEventUseCase((VirtualEventRepository) component.virtualEventRepositoryProvider.get());
    }

    /**
     * ThemeStorage is built with 18 and false, and the widget repository is then set through its
     * field before it is returned.
     */
    public final ThemeStorage themeStorage() {
        SettingsFragment widgetRepository = (SettingsFragment) component.widgetRepositoryProvider.get();
        ThemeStorage themeStorage = new ThemeStorage(18, false);
        themeStorage.widgetRepository = widgetRepository;
        return themeStorage;
    }

    /**
     * flowBundle8 reads the item, device and event repositories. screenSource4,
     * casinoConfigUseCase5, favouritesUseCase3 and viewModelDependencies each get their own.
     */
    public final Analytics flowBundle8() {
        return new Analytics((CollectionHolder) component.itemRepositoryProvider.get(),
                (DeviceRepository) component.deviceRepositoryProvider.get(),
                (app.data.flows.EventRepository) component.eventRepositoryProvider.get(), 8);
    }

    public final ConfigUseCase configUseCase3() {
        return new ConfigUseCase((PromotionRepository) component.regionRepositoryProvider.get());
    }

    public final SyncInteractor syncInteractor1() {
        return new SyncInteractor((ModelMapperHolder) component.messageRepositoryProvider.get(),
                (DetailsLoader) component.notificationFeedRepositoryProvider.get(),
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get(),
                (ListStateRepository) component.listStateRepositoryProvider.get(), flagHolder(), 1);
    }

    public final NotificationRepository notificationRepository2() {
        return new NotificationRepository(
                (DetailsLoader) component.notificationFeedRepositoryProvider.get());
    }

    public final LocaleListLoader localeListLoader4() {
        return new LocaleListLoader((AccountStorageWriter) component.localeRepositoryProvider.get());
    }

    /**
     * A new IndexedHandler tree from indexedHandlers() sits between the device and widget
     * repositories, with 22 last.
     */
    public final Analytics flowBundle22() {
        return new Analytics((DeviceRepository) component.deviceRepositoryProvider.get(), indexedHandlers(),
                (SettingsFragment) component.widgetRepositoryProvider.get(), 22);
    }

    public final ChangeTracker changeTracker1() {
        return new ChangeTracker((PromotionRepository) component.regionRepositoryProvider.get(),
                (DeviceRepository) component.deviceRepositoryProvider.get(), 1);
    }

    public final OddsRepository oddsRepository15() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 15);
    }

    public final BalanceRepository featureAction6() {
        return new BalanceRepository((InitialConfigRepository) component.initialConfigRepositoryProvider.get(), 6);
    }

    public final BalanceMonitor accountCheckWorker2() {
        return new BalanceMonitor((LifetimeProfitState) component.lifetimeProfitStateProvider.get());
    }

    public final FavouritesStore favouritesStore0() {
        return new FavouritesStore((TransactionRepository) component.matchRepositoryProvider.get(), 0);
    }

    public final DepositRepository depositRepository0() {
        return new DepositRepository((PaymentRepository) component.walletRepositoryProvider.get(), 0);
    }

    public final RegionValidator regionValidator() {
        return new RegionValidator((PromotionRepository) component.regionRepositoryProvider.get());
    }

    public final OddsRepository oddsRepository25() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 25);
    }

    public final LanguageStorage languageStorage3() {
        return new LanguageStorage((AccountSyncManager) component.accountSyncManagerProvider.get(), 3);
    }

    public final ConfigRepository configRepository13() {
        return new ConfigRepository((TransactionRepository) component.matchRepositoryProvider.get());
    }

    public final ProviderUseCase coreAction4() {
        return new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 4);
    }

    public final ProviderUseCase coreAction16() {
        return new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 16);
    }

    /**
     * featureBundle1 is built by viewModelDependencies and flowBundle27, by mainCoordinator inside
     * messageFlow, and twice in extendedCoordinator. Each build gets its own FlagHolder.
     */
    public final AccountRepository featureBundle1() {
        return new AccountRepository((DetailsLoader) component.notificationFeedRepositoryProvider.get(),
                (ModelMapperHolder) component.messageRepositoryProvider.get(),
                (ListStateRepository) component.listStateRepositoryProvider.get(), flagHolder(), 1);
    }

    /**
     * betUseCase4 and betUseCase5 both start with the network monitor. The second argument
     * differs: the account sync manager for 4 and a new FlagHolder for 5.
     */
    public final BetUseCase betUseCase4() {
        return new BetUseCase(4, (NetworkMonitor) component.signalRepositoryProvider.get(),
                (AccountSyncManager) component.accountSyncManagerProvider.get());
    }

    public final PaymentLister paymentLister2() {
        return new PaymentLister((DetailsLoader) component.detailsLoaderProvider.get());
    }

    public final PaymentLister paymentLister3() {
        return new PaymentLister((DetailsLoader) component.detailsLoaderProvider.get());
    }

    /**
     * The inner LanguageStorage uses 4 and the same account sync provider as the outer
     * BetRepository with 5.
     */
    public final BetRepository pairedAction5() {
        return new BetRepository(5, (AccountSyncManager) component.accountSyncManagerProvider.get(),
                new LanguageStorage((AccountSyncManager) component.accountSyncManagerProvider.get(), 4));
    }

    /**
     * This AccountRepository overload has no trailing number. It takes the details loader, locale
     * preferences, a new balanceUseCase0, a FlowMode with 0 and the lifetime profit state.
     */
    public final AccountRepository paymentFeatureBundle() {
        return new AccountRepository((DetailsLoader) component.detailsLoaderProvider.get(),
                component.localePreferences(), balanceUseCase0(), new FlowMode(0),
                (LifetimeProfitState) component.lifetimeProfitStateProvider.get());
    }

    /**
     * The notification feed provider is read twice: once passed directly, and once inside the
     * NotificationLoader. simpleInteractor2 and flowBundle10 call this.
     */
    public final SelectionHolder selectionHolder() {
        return new SelectionHolder((TransactionRepository) component.matchRepositoryProvider.get(),
                (DetailsLoader) component.notificationFeedRepositoryProvider.get(),
                new NotificationLoader(
                        (DetailsLoader) component.notificationFeedRepositoryProvider.get()));
    }

    /**
     * This Analytics overload has no trailing number. It combines the network monitor, a new
     * FlagHolder and the account sync manager.
     */
    public final Analytics signalFlowBundle() {
        return new Analytics((NetworkMonitor) component.signalRepositoryProvider.get(), flagHolder(),
                (AccountSyncManager) component.accountSyncManagerProvider.get());
    }

    public final BaseRepository paymentAction12() {
        return new BaseRepository((DetailsLoader) component.detailsLoaderProvider.get(), 12);
    }

    public final PaymentStepService paymentStepService() {
        return new PaymentStepService((LifetimeProfitState) component.lifetimeProfitStateProvider.get());
    }

    /**
     * The delta repository provider's object is cast to RecordRepository. It is paired with a new
     * balanceUseCase0 under 7.
     */
    public final BetRepository pairedAction7() {
        return new BetRepository(7, (RecordRepository) component.deltaRepositoryProvider.get(), balanceUseCase0());
    }

    public final FormInput formInput3() {
        SettingsFragment widgetRepository = (SettingsFragment) component.widgetRepositoryProvider.get();
        FormInput formInput = new FormInput();
        formInput.widgetRepository = widgetRepository;
        return formInput;
    }

    public final SelectionRepository selectionRepository() {
        return new SelectionRepository((TransactionRepository) component.matchRepositoryProvider.get());
    }

    public final BetUseCase betUseCase5() {
        return new BetUseCase(5, (NetworkMonitor) component.signalRepositoryProvider.get(), flagHolder());
    }

    public final PaymentLister paymentLister4() {
        return new PaymentLister((DetailsLoader) component.detailsLoaderProvider.get());
    }

    public final ConfigUseCase configUseCase4() {
        return new ConfigUseCase((PromotionRepository) component.regionRepositoryProvider.get());
    }

    public final LanguageStorage languageStorage0() {
        return new LanguageStorage((AccountSyncManager) component.accountSyncManagerProvider.get(), 0);
    }

    /**
     * Counting the nested builds: flowBundle14 makes two pairedAction13 chains, flowBundle13 one
     * plus one direct flowBundle16, and flowBundle17 one. That is four pairedAction13 chains and
     * five flowBundle16 Analytics for a single call.
     */
    public final GameUseCase compositeInteractor2() {
        TicketRepository casinoDataRepository =
                (TicketRepository) component.casinoDataRepositoryProvider.get();
        AccountSyncManager coreRepository = (AccountSyncManager) component.accountSyncManagerProvider.get();
        Analytics quoteFlow = flowBundle14();
        Analytics casinoFlow = flowBundle13();
        app.bonus.BonusRepository balanceUseCase = balanceUseCase0();
        TicketUploader settingsReader = component.profileHelper();
        // Both results are discarded. The second casino data read and the Application lookup only
        // resolve values before flowBundle17 is built.
        component.casinoDataRepositoryProvider.get();
        RegisterConfigHolder.requireApplication(component.applicationModule.context);
        Analytics gamesFlow = flowBundle17();
        return new GameUseCase(casinoDataRepository, coreRepository, quoteFlow, casinoFlow, balanceUseCase,
                settingsReader, gamesFlow, 2);
    }

    public final MergeInteractor mergeInteractor2() {
        return new MergeInteractor((TransactionRepository) component.matchRepositoryProvider.get(),
                (DetailsLoader) component.notificationFeedRepositoryProvider.get(),
                (ModelMapperHolder) component.messageRepositoryProvider.get());
    }

    /**
     * This CheckRunner uses 3, after 1 and 2 in viewModelDependencies. The account sync manager
     * provider is read once for the runner and once more for the ZoneLoader.
     */
    public final ZoneLoader zoneLoader() {
        return new ZoneLoader(
                new CheckRunner((AccountSyncManager) component.accountSyncManagerProvider.get(), flagHolder(), 3),
                (AccountSyncManager) component.accountSyncManagerProvider.get());
    }

    public final PaymentStepService paymentStepService2() {
        return new PaymentStepService((LifetimeProfitState) component.lifetimeProfitStateProvider.get());
    }

    public final ConfigUseCase configUseCase5() {
        return new ConfigUseCase((PromotionRepository) component.regionRepositoryProvider.get());
    }

    /**
     * verificationFlowBundle nests a new flowBundle0 inside an Analytics built from the account
     * sync manager and the initial config repository. This means the initial config provider is
     * read twice per call.
     */
    public final Analytics verificationFlowBundle() {
        return new Analytics((AccountSyncManager) component.accountSyncManagerProvider.get(),
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get(), flowBundle0());
    }

    /**
     * The cache database provider's object is cast to LocalDataManager. mainCoordinator also reads
     * that provider but discards the result.
     */
    public final DatabaseQueue databaseQueue() {
        return new DatabaseQueue((LocalDataManager) component.cacheDatabaseProvider.get());
    }

    public final SelectionUseCase selectionUseCase() {
        return new SelectionUseCase((TransactionRepository) component.matchRepositoryProvider.get());
    }

    public final BaseRepository paymentAction2() {
        return new BaseRepository((DetailsLoader) component.detailsLoaderProvider.get(), 2);
    }

    public final BonusRepository bonusRepository2() {
        return new BonusRepository((AccountSyncManager) component.accountSyncManagerProvider.get());
    }

    public final BonusRepository bonusRepository3() {
        return new BonusRepository((AccountSyncManager) component.accountSyncManagerProvider.get());
    }

    public final FormState formState2() {
        SettingsFragment widgetRepository = (SettingsFragment) component.widgetRepositoryProvider.get();
        FormState formState = new FormState();
        formState.widgetRepository = widgetRepository;
        return formState;
    }

    /**
     * The casino data provider is resolved and dropped. The returned IndexedHandler carries 15 and
     * no repository.
     */
    public final IndexedHandler indexedHandler15() {
        component.casinoDataRepositoryProvider.get();
        return new IndexedHandler(15);
    }

    public final SportRepository sportRepository() {
        return new SportRepository((TransactionRepository) component.matchRepositoryProvider.get());
    }

    public final PaymentLister paymentLister5() {
        return new PaymentLister((DetailsLoader) component.detailsLoaderProvider.get());
    }

    public final OddsRepository oddsRepository18() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 18);
    }

    /**
     * The coordinator's 32 positional arguments are assembled in constructor order. Every helper
     * is built fresh on each call, and only provider results may be shared with other graphs.
     * extendedCoordinator repeats most of these steps with more arguments.
     */
    public final MainCoordinator mainCoordinator() {
        // The first locale preferences call is discarded. The preferences passed on come from the
        // later calls for gateStorage, keyValueStorage, secondGateStorage and
        // cacheKeyValueStorage.
        component.localePreferences();
        DeviceRepository sessionRepository = (DeviceRepository) component.deviceRepositoryProvider.get();
        // SettingsStore with 1 over the device repository is the coordinatorAction.
        // extendedCoordinator builds it the same way.
        SettingsStore coordinatorAction = new SettingsStore(sessionRepository, 1);
        Analytics applicationFlow = flowBundle11();
        ListStateRepository tournamentRepository =
                (ListStateRepository) component.listStateRepositoryProvider.get();
        ItemVisibilityHandler gameMatcher = new ItemVisibilityHandler(tournamentRepository);
        InitialConfigRepository verificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        LocalePreferences gateStorage = component.localePreferences();
        // AppInitializer with 0 is featureGate. Its counterpart with 1 is built near the end of
        // this method from a fresh initial config read and a fresh preferences call.
        AppInitializer featureGate = new AppInitializer(verificationRepository, gateStorage, 0);
        AccountRepository sessionBundle = featureBundle19();
        BetUseCase betUseCase = betUseCase3();
        InitialConfigRepository messageVerificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        ModelMapperHolder messageRepository = (ModelMapperHolder) component.messageRepositoryProvider.get();
        AccountRepository notificationBundle = featureBundle1();
        // This Analytics overload has no trailing number. It takes the initial config repository,
        // the message repository and a new featureBundle1, in that order.
        Analytics messageFlow = new Analytics(messageVerificationRepository, messageRepository, notificationBundle);
        app.bonus.BonusRepository balanceUseCase = balanceUseCase1();
        CasinoConfigUseCase favouritesUseCase = favouritesUseCase4();
        SourceCacheHolder marketRepository = (SourceCacheHolder) component.providerE5.get();
        InitialConfigRepository coordinatorVerificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        BetRepository sessionAction = pairedAction2();
        LocalePreferences keyValueStorage = component.localePreferences();
        // taskPair() runs twice in this method. The first AudioRecorder is only used inside the
        // CasinoRepository with 1. The second, secondTaskPair, is passed directly, so the
        // coordinator holds two separate recorders.
        AudioRecorder taskPair = taskPair();
        CasinoRepository casinoRepository = new CasinoRepository(1, taskPair);
        SourceCacheHolder toggleMarketRepository = (SourceCacheHolder) component.providerE5.get();
        AuthRepository featureToggle = new AuthRepository(toggleMarketRepository, 0);
        AudioRecorder secondTaskPair = taskPair();
        betslip.BetSlipRepository verificationUseCase = verificationUseCase();
        Analytics verificationFlow = flowBundle0();
        BetRepository contentAction = pairedAction10();
        AccountSyncManager coreRepository = (AccountSyncManager) component.accountSyncManagerProvider.get();
        // The region repository provider is read twice: once passed straight to the coordinator,
        // and once for the SectionsController with 2.
        PromotionRepository regionRepository = (PromotionRepository) component.regionRepositoryProvider.get();
        PromotionRepository sectionsRegionRepository = (PromotionRepository) component.regionRepositoryProvider.get();
        SectionsController sectionsController = new SectionsController(sectionsRegionRepository, 2);
        InitialConfigRepository actionVerificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        // BalanceRepository with 0 is featureAction here. extendedCoordinator uses 1 in this role
        // and keeps 0 for a later argument.
        BalanceRepository featureAction = new BalanceRepository(actionVerificationRepository, 0);
        AccountRepository contextBundle = featureBundle0();
        betslip.BetSlipRepository checkedVerificationUseCase = verificationUseCase2();
        BetRepository walletAction = pairedAction3();
        SportsHolder eventFeedRepository = (SportsHolder) component.eventFeedRepositoryProvider.get();
        InitialConfigRepository feedVerificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        // BetRepository with 23 pairs the event feed, cast to SportsHolder, with a fresh initial
        // config read. extendedCoordinator builds it identically.
        BetRepository feedAction = new BetRepository(23, eventFeedRepository, feedVerificationRepository);
        SourceCacheHolder betSlipMarketRepository = (SourceCacheHolder) component.providerE5.get();
        // ProfileUseCase with 1 is built inline. The betSlipRepositoryN methods use 2 to 5, so 1
        // is only reached through the coordinators.
        ProfileUseCase betSlipRepository = new ProfileUseCase(betSlipMarketRepository, 1);
        FlagHolder flagHolder = flagHolder();
        MeridianDatabase mainDatabase = (MeridianDatabase) component.mainDatabaseProvider.get();
        // BetRepository with id 6 pairs a fresh FlagHolder with the main database.
        BetRepository databaseAction = new BetRepository(6, flagHolder, mainDatabase);
        BetRepository regionAction = pairedAction24();
        // The cache database provider is resolved and its result dropped. The BetRepository with 4
        // below uses the separate cache storage provider instead.
        component.cacheDatabaseProvider.get();
        InitialConfigRepository gateVerificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        LocalePreferences secondGateStorage = component.localePreferences();
        // AppInitializer ids 0 and 1 are two distinct gates over the same kind of inputs, each with
        // its own storage fetch.
        AppInitializer secondFeatureGate = new AppInitializer(gateVerificationRepository, secondGateStorage, 1);
        LocalStoreRepository cacheStorage = (LocalStoreRepository) component.cacheStorageProvider.get();
        LocalePreferences cacheKeyValueStorage = component.localePreferences();
        // BetRepository with 4 pairs the cache storage, cast to LocalStoreRepository, with another
        // locale preferences call. It is the coordinator's last argument.
        BetRepository cacheAction = new BetRepository(4, cacheStorage, cacheKeyValueStorage);
        // The order must match MainCoordinator's constructor. Note that taskPair is not passed,
        // only casinoRepository (which wraps it) and secondTaskPair.
        return new MainCoordinator(coordinatorAction, applicationFlow, gameMatcher, featureGate, sessionBundle,
                betUseCase, messageFlow, balanceUseCase, favouritesUseCase, marketRepository,
                coordinatorVerificationRepository, sessionAction, keyValueStorage, casinoRepository, featureToggle,
                secondTaskPair, verificationUseCase, verificationFlow, contentAction, coreRepository,
                regionRepository, sectionsController, featureAction, contextBundle, checkedVerificationUseCase,
                walletAction, feedAction, betSlipRepository, databaseAction, regionAction, secondFeatureGate,
                cacheAction);
    }

    public final OddsRepository oddsRepository0() {
        return new OddsRepository((PromotionRepository) component.regionRepositoryProvider.get(), 0);
    }

    public final PaymentValidator paymentValidator2() {
        return new PaymentValidator((AccountSyncManager) component.accountSyncManagerProvider.get(),
                (DetailsLoader) component.detailsLoaderProvider.get());
    }

    public final domain.OddsRepository addFavouriteUseCase4() {
        return new domain.OddsRepository((TicketRepository) component.casinoDataRepositoryProvider.get(), 4);
    }

    public final DeltaReader deltaReader() {
        return new DeltaReader((RecordRepository) component.deltaRepositoryProvider.get());
    }

    public final EventAggregator eventAggregator4() {
        return new EventAggregator((app.data.flows.EventRepository) component.eventRepositoryProvider.get());
    }

    /**
     * AppStartupTasks gets 43 positional arguments. Compared with mainCoordinator, it adds a quote
     * flow, a game use case, a profile loader, a context action, a dependencies flow built on a
     * full viewModelDependencies graph, a history action, an extra FlagHolder and two
     * OddsRepository variants. It also attaches the shared socket manager to its
     * SectionsController.
     */
    public final AppStartupTasks extendedCoordinator() {
        component.localePreferences();
        DeviceRepository sessionRepository = (DeviceRepository) component.deviceRepositoryProvider.get();
        SettingsStore coordinatorAction = new SettingsStore(sessionRepository, 1);
        Analytics applicationFlow = flowBundle11();
        // flowBundle14 builds two pairedAction13 chains and a GamesLoader. This adds casino graph
        // work that mainCoordinator does not do.
        Analytics quoteFlow = flowBundle14();
        ListStateRepository tournamentRepository =
                (ListStateRepository) component.listStateRepositoryProvider.get();
        ItemVisibilityHandler gameMatcher = new ItemVisibilityHandler(tournamentRepository);
        InitialConfigRepository verificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        LocalePreferences gateStorage = component.localePreferences();
        AppInitializer featureGate = new AppInitializer(verificationRepository, gateStorage, 0);
        AccountRepository sessionBundle = featureBundle19();
        BetUseCase betUseCase = betUseCase3();
        InitialConfigRepository messageVerificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        ModelMapperHolder messageRepository = (ModelMapperHolder) component.messageRepositoryProvider.get();
        AccountRepository notificationBundle = featureBundle1();
        Analytics messageFlow = new Analytics(messageVerificationRepository, messageRepository, notificationBundle);
        app.bonus.BonusRepository balanceUseCase = balanceUseCase1();
        CasinoConfigUseCase favouritesUseCase = favouritesUseCase4();
        SourceCacheHolder marketRepository = (SourceCacheHolder) component.providerE5.get();
        InitialConfigRepository actionVerificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        // Uses BalanceRepository id 1, where mainCoordinator uses id 0 in this position;
        // secondFeatureAction further down also uses id 0.
        BalanceRepository featureAction = new BalanceRepository(actionVerificationRepository, 1);
        InitialConfigRepository coordinatorVerificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        BetRepository sessionAction = pairedAction2();
        // The timestamp repository provider is read here for the GameUseCase, and again later as
        // coordinatorOfferRepository.
        TimestampRepository offerRepository = (TimestampRepository) component.timestampRepositoryProvider.get();
        DetailsLoader notificationFeedRepository =
                (DetailsLoader) component.notificationFeedRepositoryProvider.get();
        InitialConfigRepository interactorVerificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        ArenaEventStore arenaEventStore = arenaEventStore();
        LiveDataProvider liveDataProvider = liveDataProvider();
        AccountRepository interactorNotificationBundle = featureBundle1();
        ModelMapperHolder interactorMessageRepository = (ModelMapperHolder) component.messageRepositoryProvider.get();
        // GameUseCase with 0 takes eight arguments in this order: timestamps, notification feed,
        // initial config, an arena event store, a live data provider, a new featureBundle1,
        // messages, and 0. compositeInteractor2 uses a different overload with 2.
        GameUseCase compositeInteractor = new GameUseCase(offerRepository, notificationFeedRepository,
                interactorVerificationRepository, arenaEventStore, liveDataProvider, interactorNotificationBundle,
                interactorMessageRepository, 0);
        LocalePreferences keyValueStorage = component.localePreferences();
        QueryRepository profileDataRepository =
                (QueryRepository) component.profileDataRepositoryProvider.get();
        InitialConfigRepository profileVerificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        // This two-argument ProfileRepository also takes the initial config repository.
        // profileRepository() uses only the profile data repository.
        ProfileRepository profileLoader = new ProfileRepository(profileDataRepository, profileVerificationRepository);
        AudioRecorder taskPair = taskPair();
        CasinoRepository casinoRepository = new CasinoRepository(1, taskPair);
        BoostStore contextAction = contextSourceAction();
        Application application = RegisterConfigHolder.requireApplication(component.applicationModule.context);
        LocalePreferences dependenciesStorage = component.localePreferences();
        // The whole viewModelDependencies graph, with its 11 FlagHolder objects, is built here
        // just to feed the Analytics with 5.
        ViewModelDependencies viewModelDependencies = viewModelDependencies();
        // The Application, preferences and dependency graph are wrapped under 5. flowBundle11 also
        // takes the Application first but adds an inner Analytics.
        Analytics dependenciesFlow = new Analytics(application, dependenciesStorage, viewModelDependencies, 5);
        SourceCacheHolder toggleMarketRepository = (SourceCacheHolder) component.providerE5.get();
        AuthRepository featureToggle = new AuthRepository(toggleMarketRepository, 0);
        AudioRecorder secondTaskPair = taskPair();
        betslip.BetSlipRepository verificationUseCase = verificationUseCase();
        Analytics verificationFlow = flowBundle0();
        BetRepository contentAction = pairedAction10();
        AccountSyncManager coreRepository = (AccountSyncManager) component.accountSyncManagerProvider.get();
        TimestampRepository coordinatorOfferRepository = (TimestampRepository) component.timestampRepositoryProvider.get();
        PromotionRepository regionRepository = (PromotionRepository) component.regionRepositoryProvider.get();
        PromotionRepository sectionsRegionRepository = (PromotionRepository) component.regionRepositoryProvider.get();
        SectionsController sectionsController = new SectionsController(sectionsRegionRepository, 2);
        // Only this coordinator's SectionsController receives the socket manager. The first call
        // to socketManager() from anywhere creates it and stores it on the parent component, and
        // later calls reuse it.
        sectionsController.setSocketManager(socketManager());
        InitialConfigRepository featureVerificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        BalanceRepository secondFeatureAction = new BalanceRepository(featureVerificationRepository, 0);
        AccountRepository contextBundle = featureBundle0();
        betslip.BetSlipRepository checkedVerificationUseCase = verificationUseCase2();
        BetRepository walletAction = pairedAction3();
        SportsHolder eventFeedRepository = (SportsHolder) component.eventFeedRepositoryProvider.get();
        InitialConfigRepository feedVerificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        BetRepository feedAction = new BetRepository(23, eventFeedRepository, feedVerificationRepository);
        SourceCacheHolder betSlipMarketRepository = (SourceCacheHolder) component.providerE5.get();
        ProfileUseCase betSlipRepository = new ProfileUseCase(betSlipMarketRepository, 1);
        FlagHolder databaseFlags = flagHolder();
        MeridianDatabase mainDatabase = (MeridianDatabase) component.mainDatabaseProvider.get();
        BetRepository databaseAction = new BetRepository(6, databaseFlags, mainDatabase);
        BetRepository regionAction = pairedAction24();
        DataSourceHolder historyRepository = (DataSourceHolder) component.historyRepositoryProvider.get();
        // BoostStore wraps the history repository directly. This is the one place in the class
        // where that repository is used without a BetRepository or an Analytics around it.
        BoostStore historyAction = new BoostStore(historyRepository);
        // This FlagHolder is separate from databaseFlags above and from the ones inside nested
        // builders. It reaches the constructor as its own argument.
        FlagHolder flagHolder = flagHolder();
        TicketRepository casinoDataRepository =
                (TicketRepository) component.casinoDataRepositoryProvider.get();
        // The domain OddsRepository with 7 over casino data and the one with 8 over the region
        // repository are built inline. No numbered method returns either variant.
        domain.OddsRepository addFavouriteUseCase = new domain.OddsRepository(casinoDataRepository, 7);
        PromotionRepository oddsRegionRepository = (PromotionRepository) component.regionRepositoryProvider.get();
        OddsRepository oddsRepository = new OddsRepository(oddsRegionRepository, 8);
        InitialConfigRepository gateVerificationRepository =
                (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
        LocalePreferences secondGateStorage = component.localePreferences();
        AppInitializer secondFeatureGate = new AppInitializer(gateVerificationRepository, secondGateStorage, 1);
        LocalStoreRepository cacheStorage = (LocalStoreRepository) component.cacheStorageProvider.get();
        LocalePreferences cacheKeyValueStorage = component.localePreferences();
        BetRepository cacheAction = new BetRepository(4, cacheStorage, cacheKeyValueStorage);
        // This argument order must match AppStartupTasks' constructor. Both featureAction (1) and
        // secondFeatureAction (0) are passed, in different positions.
        return new AppStartupTasks(coordinatorAction, applicationFlow, quoteFlow, gameMatcher, featureGate,
                sessionBundle, betUseCase, messageFlow, balanceUseCase, favouritesUseCase, marketRepository,
                featureAction, coordinatorVerificationRepository, sessionAction, compositeInteractor, keyValueStorage,
                profileLoader, casinoRepository, contextAction, dependenciesFlow, featureToggle, secondTaskPair,
                verificationUseCase, verificationFlow, contentAction, coreRepository, coordinatorOfferRepository,
                regionRepository, sectionsController, secondFeatureAction, contextBundle, checkedVerificationUseCase,
                walletAction, feedAction, betSlipRepository, databaseAction, regionAction, historyAction, flagHolder,
                addFavouriteUseCase, oddsRepository, secondFeatureGate, cacheAction);
    }

    public final LanguageStore languageStore4() {
        return new LanguageStore(component.localePreferences());
    }

    /**
     * ProviderUseCase uses 29 here. It is the highest number for that type in this class.
     */
    public final ProviderUseCase coreAction29() {
        return new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 29);
    }

    /**
     * flowBundle14 builds flowBundle17, and both call pairedAction13, so the two levels hold
     * different BetRepository chains.
     */
    public final Analytics flowBundle14() {
        return new Analytics((TicketRepository) component.casinoDataRepositoryProvider.get(), pairedAction13(),
                flowBundle17(), 14);
    }

    public final DeltaReader deltaReader2() {
        return new DeltaReader((RecordRepository) component.deltaRepositoryProvider.get());
    }

    /**
     * This differs from messageExport1 only in the number and in a timestamp provider resolution
     * whose result is discarded.
     */
    public final MessageExport messageExport0() {
        ModelMapperHolder messageRepository = (ModelMapperHolder) component.messageRepositoryProvider.get();
        component.timestampRepositoryProvider.get();
        return new MessageExport(messageRepository, 0);
    }

    /**
     * addFavouriteUseCase0, 1, 4, 8 and 9 all build the domain OddsRepository over casino data.
     * Only 9 also builds and drops a flowBundle16.
     */
    public final domain.OddsRepository addFavouriteUseCase8() {
        return new domain.OddsRepository((TicketRepository) component.casinoDataRepositoryProvider.get(), 8);
    }

    /**
     * SourceLoader here wraps the locale repository, which is read through
     * localeRepositoryProvider. The pelladex methods read a separate accountStorageWriterProvider
     * for the same AccountStorageWriter type.
     */
    public final SourceLoader localeSourceLoader() {
        return new SourceLoader((AccountStorageWriter) component.localeRepositoryProvider.get());
    }

    public final DepositRepository depositRepository1() {
        return new DepositRepository((PaymentRepository) component.walletRepositoryProvider.get(), 1);
    }

    /**
     * The event repository provider is read three times: for the outer CasinoConfigUseCase with 3,
     * the inner one with 4, and the inner one's EventAggregator.
     */
    public final CasinoConfigUseCase casinoConfigUseCase3() {
        return new CasinoConfigUseCase(3, (app.data.flows.EventRepository) component.eventRepositoryProvider.get(),
                new CasinoConfigUseCase(4, (app.data.flows.EventRepository) component.eventRepositoryProvider.get(),
                        new EventAggregator((app.data.flows.EventRepository) component.eventRepositoryProvider.get())));
    }

    public final ProviderUseCase coreAction11() {
        return new ProviderUseCase((AccountSyncManager) component.accountSyncManagerProvider.get(), 11);
    }

    public final MessageExport messageExport1() {
        return new MessageExport((ModelMapperHolder) component.messageRepositoryProvider.get(), 1);
    }

    public final GameFilter gameFilter2() {
        return new GameFilter((ListStateRepository) component.listStateRepositoryProvider.get());
    }

    /**
     * This uses the notification feed as its first argument, a new FlagHolder, and a new
     * featureBundle1 (which brings its own FlagHolder), so each call creates two.
     */
    public final Analytics flowBundle27() {
        return new Analytics((DetailsLoader) component.notificationFeedRepositoryProvider.get(),
                flagHolder(), featureBundle1(), 27);
    }

    /**
     * The view-model bindings by view-model class name, the same keys in the same order as
     * HomeActivitySubcomponent.a(); Hilt's view-model factory looks the requested class up here.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The 44 entries pass binding0 to binding43 in index order under string class names.
        // LazyClassKeyMap then serves lookups by Class, so adding a view model only means a new
        // key string and binding. Casting to the raw Provider type is what the SuppressWarnings
        // covers. buildOrThrow throws if two entries share a key, so each class name must appear
        // once.
        return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(44)
                .put("app.viewmodel2.VerificationDocumentViewModel", (Provider) binding0)
                .put("app.viewmodel2.ProfileViewModel", (Provider) binding1)
                .put("app.viewmodel2.CredentialsViewModel", (Provider) binding2)
                .put("app.viewmodel2.SwitchViewModel", (Provider) binding3)
                .put("app.viewmodel2.CasinoViewModel", (Provider) binding4)
                .put("app.viewmodel2.JackpotViewModel", (Provider) binding5)
                .put("app.viewmodel2.SearchViewModel", (Provider) binding6)
                .put("app.viewmodel2.FavouritesViewModel", (Provider) binding7)
                .put("app.viewmodel2.GamesViewModel", (Provider) binding8)
                .put("app.viewmodel2.CasinoSearchViewModel", (Provider) binding9)
                .put("app.viewmodel2.FilterViewModel", (Provider) binding10)
                .put("app.viewmodel2.CasinoViewModel2", (Provider) binding11)
                .put("app.viewmodel2.CasinoNavState", (Provider) binding12)
                .put("app.viewmodel2.CheckInViewModel", (Provider) binding13)
                .put("app.viewmodel2.ConfigViewModel", (Provider) binding14)
                .put("app.viewmodel2.SportsListViewModel", (Provider) binding15)
                .put("app.viewmodel2.LiveSportViewModel", (Provider) binding16)
                .put("app.viewmodel2.EventViewModel", (Provider) binding17)
                .put("app.viewmodel2.NotificationCountViewModel", (Provider) binding18)
                .put("app.viewmodel2.EventGamesViewModel", (Provider) binding19)
                .put("app.viewmodel2.HomeViewModel", (Provider) binding20)
                .put("app.viewmodel2.LeagueViewModel", (Provider) binding21)
                .put("app.viewmodel2.LeftMenuViewModel", (Provider) binding22)
                .put("app.viewmodel2.MissionsViewModel", (Provider) binding23)
                .put("app.viewmodel2.NotificationsViewModel", (Provider) binding24)
                .put("app.viewmodel2.PaymentViewModel2", (Provider) binding25)
                .put("app.viewmodel2.LimitAvailabilityViewModel", (Provider) binding26)
                .put("app.viewmodel2.ReportsViewModel", (Provider) binding27)
                .put("app.viewmodel2.SessionViewModel", (Provider) binding28)
                .put("app.viewmodel2.CasinoGamesViewModel", (Provider) binding29)
                .put("app.viewmodel2.BetListViewModel", (Provider) binding30)
                .put("app.viewmodel2.CasinoViewModel3", (Provider) binding31)
                .put("app.viewmodel2.TicketViewModel3", (Provider) binding32)
                .put("app.viewmodel2.ReportFilterViewModel", (Provider) binding33)
                .put("app.viewmodel2.CasinoLobbyViewModel", (Provider) binding34)
                .put("app.viewmodel2.LobbyViewModel", (Provider) binding35)
                .put("app.viewmodel2.AccountViewModel", (Provider) binding36)
                .put("app.viewmodel2.EventListViewModel", (Provider) binding37)
                .put("app.viewmodel2.TicketViewModel", (Provider) binding38)
                .put("app.viewmodel2.TicketViewModel2", (Provider) binding39)
                .put("app.viewmodel2.ActionsViewModel", (Provider) binding40)
                .put("app.viewmodel2.MainViewModel", (Provider) binding41)
                .put("app.viewmodel2.CasinoLaunchConfig", (Provider) binding42)
                .put("app.viewmodel2.BettingViewModel", (Provider) binding43)
                .buildOrThrow());
    }

    /**
     * An empty map means no view model here uses assisted injection. Every view model is created
     * only through the providers in getHiltViewModelMap.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return LazyClassKeyMap.of(ImmutableMap.<String, Object>of());
    }

    // ---- dependencies of the view models that ProviderFactory builds (region owned by the ProviderFactory work) ----

    public final deposit.DepositRepository depositRepositoryForWallet() {
        // depositRepositoryForWallet and its second, third and fourth copies are identical. Each
        // reads the main and payment API providers and builds a new deposit.DepositRepository, a
        // different type from the DepositRepository in depositStore.
        return new deposit.DepositRepository((api.MainApi) component.mainApiProvider.get(), (api.PaymentApi) component.paymentApiProvider.get());
    }

    public final deposit.DepositRepository secondDepositRepositoryForWallet() {
        return new deposit.DepositRepository((api.MainApi) component.mainApiProvider.get(), (api.PaymentApi) component.paymentApiProvider.get());
    }

    /**
     * withdrawRepositoryForWallet and its second copy each build a new deposit.UploadUseCase over
     * the main API.
     */
    public final deposit.UploadUseCase withdrawRepositoryForWallet() {
        return new deposit.UploadUseCase((api.MainApi) component.mainApiProvider.get());
    }

    public final deposit.UploadUseCase secondWithdrawRepositoryForWallet() {
        return new deposit.UploadUseCase((api.MainApi) component.mainApiProvider.get());
    }

    public final deposit.DepositRepository thirdDepositRepositoryForWallet() {
        return new deposit.DepositRepository((api.MainApi) component.mainApiProvider.get(), (api.PaymentApi) component.paymentApiProvider.get());
    }

    /**
     * deposit.VerificationRepository takes no dependencies. Each of the two wallet methods returns
     * its own new instance.
     */
    public final deposit.VerificationRepository transactionRepositoryForWallet() {
        return new deposit.VerificationRepository();
    }

    public final deposit.VerificationRepository secondTransactionRepositoryForWallet() {
        return new deposit.VerificationRepository();
    }

    /** The donations (causes, settings, balance, donating) of ConfigViewModel. */
    public final app.donations.DonationUseCase donationUseCase() {
        return new app.donations.DonationUseCase((api.MainApi) component.mainApiProvider.get());
    }

    /**
     * This is the fourth identical deposit repository factory over the main and payment APIs.
     */
    public final deposit.DepositRepository fourthDepositRepositoryForWallet() {
        return new deposit.DepositRepository((api.MainApi) component.mainApiProvider.get(), (api.PaymentApi) component.paymentApiProvider.get());
    }

    public final pelladex.RemovePellaDexSelection removePellaDexSelectionForPellaDex() {
        // The account storage writer provider is read twice: for the removal object and for its
        // inner PellaDexSyncUseCase with 1. pellaDexSyncUseCaseForPellaDex and
        // pellaDexSyncUseCaseForEventGames build the same sync type with 0.
        return new pelladex.RemovePellaDexSelection((app.data.flows.AccountStorageWriter) component.accountStorageWriterProvider.get(), new pelladex.PellaDexSyncUseCase((app.data.flows.AccountStorageWriter) component.accountStorageWriterProvider.get(), 1));
    }

    public final pelladex.RemovePellaDexSelection secondRemovePellaDexSelectionForPellaDex() {
        return new pelladex.RemovePellaDexSelection((app.data.flows.AccountStorageWriter) component.accountStorageWriterProvider.get(), new pelladex.PellaDexSyncUseCase((app.data.flows.AccountStorageWriter) component.accountStorageWriterProvider.get(), 1));
    }

    public final pelladex.PellaDexSyncUseCase pellaDexSyncUseCaseForPellaDex() {
        return new pelladex.PellaDexSyncUseCase((app.data.flows.AccountStorageWriter) component.accountStorageWriterProvider.get(), 0);
    }

    /**
     * PellaDexUseCase and PellaDexQueryUseCase take no dependencies here. The ForCredentials,
     * ForPelriZa and EventGames copies are identical and each return a new object.
     */
    public final app.pelladex.PellaDexUseCase pellaDexSelectionForPellaDex() {
        return new app.pelladex.PellaDexUseCase();
    }

    public final app.pelladex.PellaDexQueryUseCase pellaDexQueryForPellaDex() {
        return new app.pelladex.PellaDexQueryUseCase();
    }

    /**
     * repository.TierRepository over the main API is a different type from the
     * missions.tier.UserRepository built with no arguments for missions and betting.
     */
    public final repository.TierRepository tierFilterForConfig() {
        return new repository.TierRepository((api.MainApi) component.mainApiProvider.get());
    }

    /**
     * Both analytics.AnalyticsTracker factories build a tracker with no arguments. Nothing from
     * the parent component reaches it here.
     */
    public final analytics.AnalyticsTracker oddsSettingsUseCaseForCasino() {
        return new analytics.AnalyticsTracker();
    }

    public final analytics.AnalyticsTracker secondOddsSettingsUseCaseForCasino() {
        return new analytics.AnalyticsTracker();
    }

    /**
     * The app's one Socket.IO connection (app.jackpot.SocketManager): its channels' messages go to
     * the stored account and the casino cache (flowBundle23's use case), and it reopens the player's channels while a
     * player is signed in (session.SessionState.loggedIn).
     */
    public final app.jackpot.SocketManager socketManager() {
        // The lock is the parent component itself. Every AppComponent2 built on the same parent
        // therefore shares this check, and at most one socket manager is stored per parent even
        // when several threads call this at once.
        synchronized (component) {
            // The socket manager is created only while the parent's field is null. Once set, this
            // method just returns the stored manager and never rebuilds it, even if the session
            // state changes.
            if (component.socketManager == null) {
                Analytics channelUseCase = flowBundle23();
                // The promotion repository is assigned to the flowBundle23 Analytics before the
                // socket manager receives it. Moving this after the constructor call could let the
                // manager see the field unset.
                channelUseCase.promotionRepository = (PromotionRepository) component.promotionRepositoryProvider.get();
                // The ValueHolder is built with false and a lambda that reads
                // session.SessionState.loggedIn on each call, so the socket side sees the current
                // sign-in state rather than a value captured at this point.
                component.socketManager = new app.jackpot.SocketManager(
                        RegisterConfigHolder.requireApplication(component.applicationModule.context), channelUseCase,
                        new socket.FlagHolder(new profitstate.ValueHolder(false, () -> session.SessionState.loggedIn)));
            }
            // The return stays inside the synchronized block, so the caller reads the field while
            // holding the same lock that guarded its creation.
            return component.socketManager;
        }
    }

    /**
     * The jackpot feed subscriber provider's object is cast to JackpotFeedSubscriber and wrapped
     * in a new CoroutineHolder on each call.
     */
    public final app.coroutines4.CoroutineHolder coroutineHolderForJackpot() {
        return new app.coroutines4.CoroutineHolder((app.jackpot.JackpotFeedSubscriber) component.jackpotFeedSubscriberProvider.get());
    }

    /**
     * CasinoGamesUseCase, RemoveFavouriteUseCase and LoadProvidersUseCase take no dependencies
     * here. There are three identical CasinoGamesUseCase factories for the favourites view model.
     */
    public final usecases.CasinoGamesUseCase favouritesUseCaseForFavourites() {
        return new usecases.CasinoGamesUseCase();
    }

    public final usecases.RemoveFavouriteUseCase configUseCaseForFavourites() {
        return new usecases.RemoveFavouriteUseCase();
    }

    public final usecases.CasinoGamesUseCase secondFavouritesUseCaseForFavourites() {
        return new usecases.CasinoGamesUseCase();
    }

    public final usecases.LoadProvidersUseCase addFavouriteUseCaseForFavourites() {
        return new usecases.LoadProvidersUseCase();
    }

    /**
     * SearchGamesUseCase is the only favourites helper in this group that needs the main API.
     */
    public final usecases.SearchGamesUseCase casinoConfigUseCaseForFavourites() {
        return new usecases.SearchGamesUseCase((api.MainApi) component.mainApiProvider.get());
    }

    public final usecases.CasinoGamesUseCase thirdFavouritesUseCaseForFavourites() {
        return new usecases.CasinoGamesUseCase();
    }

    /**
     * Four identical factories build app.usecase.FetchUseCase over the main API for the games view
     * model.
     */
    public final app.usecase.FetchUseCase addFavouriteUseCaseForGames() {
        return new app.usecase.FetchUseCase((api.MainApi) component.mainApiProvider.get());
    }

    public final app.usecase.FetchUseCase secondAddFavouriteUseCaseForGames() {
        return new app.usecase.FetchUseCase((api.MainApi) component.mainApiProvider.get());
    }

    public final app.usecase.FetchUseCase thirdAddFavouriteUseCaseForGames() {
        return new app.usecase.FetchUseCase((api.MainApi) component.mainApiProvider.get());
    }

    public final app.usecase.FetchUseCase fourthAddFavouriteUseCaseForGames() {
        return new app.usecase.FetchUseCase((api.MainApi) component.mainApiProvider.get());
    }

    /**
     * These EventRepository methods create nothing. Each returns the provider's object directly,
     * so whether the callers share one repository depends only on the parent's provider. Nine
     * league copies and three home copies do the same thing.
     */
    public final app.data.flows.EventRepository eventRepositoryForLeague() {
        return (app.data.flows.EventRepository) component.eventRepositoryProvider.get();
    }

    public final app.data.flows.EventRepository secondEventRepositoryForLeague() {
        return (app.data.flows.EventRepository) component.eventRepositoryProvider.get();
    }

    public final app.data.flows.EventRepository thirdEventRepositoryForLeague() {
        return (app.data.flows.EventRepository) component.eventRepositoryProvider.get();
    }

    public final app.data.flows.EventRepository fourthEventRepositoryForLeague() {
        return (app.data.flows.EventRepository) component.eventRepositoryProvider.get();
    }

    public final app.data.flows.EventRepository fifthEventRepositoryForLeague() {
        return (app.data.flows.EventRepository) component.eventRepositoryProvider.get();
    }

    public final app.data.flows.EventRepository sixthEventRepositoryForLeague() {
        return (app.data.flows.EventRepository) component.eventRepositoryProvider.get();
    }

    /**
     * config.ConfigRepository over the main API is a different type from the local
     * ConfigRepository over the match repository. configRepositoryForAccount and
     * configRepositoryForTicket build the same type as this method.
     */
    public final config.ConfigRepository configRepositoryForLeague() {
        return new config.ConfigRepository((api.MainApi) component.mainApiProvider.get());
    }

    /**
     * sports.SportsDataSource takes the main API. The imported livedata.SportsDataSource built by
     * sportsDataSource() takes locale preferences instead.
     */
    public final sports.SportsDataSource sportsDataSourceForLeague() {
        return new sports.SportsDataSource((api.MainApi) component.mainApiProvider.get());
    }

    public final app.data.flows.EventRepository seventhEventRepositoryForLeague() {
        return (app.data.flows.EventRepository) component.eventRepositoryProvider.get();
    }

    /**
     * arena.ArenaEventStore takes only the main API, unlike the imported arenas.ArenaEventStore,
     * which takes the promotion and match repositories.
     */
    public final arena.ArenaEventStore arenaEventStoreForLeague() {
        return new arena.ArenaEventStore((api.MainApi) component.mainApiProvider.get());
    }

    public final app.data.flows.EventRepository eighthEventRepositoryForLeague() {
        return (app.data.flows.EventRepository) component.eventRepositoryProvider.get();
    }

    /**
     * The seven league LiveDataProvider factories build sports.LiveDataProvider from locale
     * preferences. The imported livedata.LiveDataProvider takes the promotion repository.
     */
    public final sports.LiveDataProvider liveDataProviderForLeague() {
        return new sports.LiveDataProvider(component.localePreferences());
    }

    public final sports.LiveDataProvider secondLiveDataProviderForLeague() {
        return new sports.LiveDataProvider(component.localePreferences());
    }

    public final sports.LiveDataProvider thirdLiveDataProviderForLeague() {
        return new sports.LiveDataProvider(component.localePreferences());
    }

    public final sports.LiveDataProvider fourthLiveDataProviderForLeague() {
        return new sports.LiveDataProvider(component.localePreferences());
    }

    public final sports.LiveDataProvider fifthLiveDataProviderForLeague() {
        return new sports.LiveDataProvider(component.localePreferences());
    }

    public final app.data.flows.EventRepository ninthEventRepositoryForLeague() {
        return (app.data.flows.EventRepository) component.eventRepositoryProvider.get();
    }

    public final sports.LiveDataProvider sixthLiveDataProviderForLeague() {
        return new sports.LiveDataProvider(component.localePreferences());
    }

    public final sports.LiveDataProvider seventhLiveDataProviderForLeague() {
        return new sports.LiveDataProvider(component.localePreferences());
    }

    /**
     * The LeagueNameLoader here takes the virtual event repository, a new sports.SportsDataSource
     * and a new repository.SportRepository, with the main API provider read once for each of those
     * two. leagueNameLoaderForUnitValue uses a different overload.
     */
    public final app.leagues.LeagueNameLoader leagueNameLoaderForLeagueDetails() {
        return new app.leagues.LeagueNameLoader((app.data.flows.VirtualEventRepository) component.virtualEventRepositoryProvider.get(), new sports.SportsDataSource((api.MainApi) component.mainApiProvider.get()), new repository.SportRepository((api.MainApi) component.mainApiProvider.get()));
    }

    /**
     * app.sportsdata.SportDataSource takes no dependencies, and each call creates a new one.
     */
    public final app.sportsdata.SportDataSource sportDataSourceForLeagueDetails() {
        return new app.sportsdata.SportDataSource();
    }

    /**
     * ConfigRefresher wraps the initial config repository. Three left-menu copies and two
     * pause-limit copies are identical.
     */
    public final app.setup.ConfigRefresher accountMenuSourceForLeftMenu() {
        return new app.setup.ConfigRefresher((app.data.flows.InitialConfigRepository) component.initialConfigRepositoryProvider.get());
    }

    /**
     * casino.LeagueFallback and league.LeagueRacingRepository each take only the main API. There
     * are two identical LeagueFallback factories.
     */
    public final casino.LeagueFallback leftMenuEventEmitterForLeftMenu() {
        return new casino.LeagueFallback((api.MainApi) component.mainApiProvider.get());
    }

    public final league.LeagueRacingRepository bonusUseCaseForLeftMenu() {
        return new league.LeagueRacingRepository((api.MainApi) component.mainApiProvider.get());
    }

    public final casino.LeagueFallback secondLeftMenuEventEmitterForLeftMenu() {
        return new casino.LeagueFallback((api.MainApi) component.mainApiProvider.get());
    }

    /**
     * app.events.CasinoGamesRepository is built over the main API. It differs from
     * ItemVisibilityHandler, which wraps the list state repository.
     */
    public final app.events.CasinoGamesRepository itemVisibilityHandlerForLeftMenu() {
        return new app.events.CasinoGamesRepository((api.MainApi) component.mainApiProvider.get());
    }

    /**
     * RestartApplicationHandler takes no dependencies here.
     */
    public final restart.RestartApplicationHandler favouritesStoreForLeftMenu() {
        return new restart.RestartApplicationHandler();
    }

    public final app.setup.ConfigRefresher secondAccountMenuSourceForLeftMenu() {
        return new app.setup.ConfigRefresher((app.data.flows.InitialConfigRepository) component.initialConfigRepositoryProvider.get());
    }

    /**
     * bonus.BonusUseCase over the main API is built both for the left menu and for event games
     * through bonusUseCaseForEventGames.
     */
    public final bonus.BonusUseCase languageStorageForLeftMenu() {
        return new bonus.BonusUseCase((api.MainApi) component.mainApiProvider.get());
    }

    public final app.setup.ConfigRefresher thirdAccountMenuSourceForLeftMenu() {
        return new app.setup.ConfigRefresher((app.data.flows.InitialConfigRepository) component.initialConfigRepositoryProvider.get());
    }

    /**
     * settings.ConfigRepository takes no arguments. It is separate from both
     * config.ConfigRepository and the local ConfigRepository.
     */
    public final settings.ConfigRepository navigationStateForMissions() {
        return new settings.ConfigRepository();
    }

    public final missions.tier.UserRepository tierFilterForMissions() {
        return new missions.tier.UserRepository();
    }

    /**
     * Four identical MissionsUseCase factories read the account model pair provider and cast the
     * result to app.data.flows.AccountModelPair.
     */
    public final missions.tier.MissionsUseCase tierMapperForMissions() {
        return new missions.tier.MissionsUseCase((app.data.flows.AccountModelPair) component.accountModelPairProvider.get());
    }

    public final missions.tier.MissionsUseCase secondTierMapperForMissions() {
        return new missions.tier.MissionsUseCase((app.data.flows.AccountModelPair) component.accountModelPairProvider.get());
    }

    public final missions.tier.MissionsUseCase thirdTierMapperForMissions() {
        return new missions.tier.MissionsUseCase((app.data.flows.AccountModelPair) component.accountModelPairProvider.get());
    }

    public final missions.tier.MissionsUseCase fourthTierMapperForMissions() {
        return new missions.tier.MissionsUseCase((app.data.flows.AccountModelPair) component.accountModelPairProvider.get());
    }

    /**
     * NotificationUseCase over the main API has two identical copies for the notifications view
     * model.
     */
    public final app.notifications.NotificationUseCase notificationsSourceForNotifications() {
        return new app.notifications.NotificationUseCase((api.MainApi) component.mainApiProvider.get());
    }

    public final app.notifications.NotificationUseCase secondNotificationsSourceForNotifications() {
        return new app.notifications.NotificationUseCase((api.MainApi) component.mainApiProvider.get());
    }

    /**
     * NotificationDataSource wraps the pending state store provider's object, cast to
     * DualSourceHolder. It has two identical copies.
     */
    public final app.notifications.NotificationDataSource notificationsCounterForNotifications() {
        return new app.notifications.NotificationDataSource((app.data.flows.DualSourceHolder) component.pendingStateStoreProvider.get());
    }

    public final app.notifications.NotificationDataSource secondNotificationsCounterForNotifications() {
        return new app.notifications.NotificationDataSource((app.data.flows.DualSourceHolder) component.pendingStateStoreProvider.get());
    }

    /**
     * The one-argument WithdrawConfigHolder is used by this method and the third, fourth and fifth
     * copies. secondWithdrawConfigHolderForPayment passes 1 as a second argument.
     */
    public final app.payment.WithdrawConfigHolder withdrawConfigHolderForPayment() {
        return new app.payment.WithdrawConfigHolder((app.data.flows.DetailsLoader) component.detailsLoaderProvider.get());
    }

    public final app.payment.WithdrawConfigHolder secondWithdrawConfigHolderForPayment() {
        // The wallet's holder follows the withdrawal methods (variant 1); the first one the deposit methods.
        return new app.payment.WithdrawConfigHolder((app.data.flows.DetailsLoader) component.detailsLoaderProvider.get(), 1);
    }

    /**
     * payments.PaymentRepository combines the main API with a new app.payment.DataSource over the
     * details loader. It is a different type from repository.PaymentRepository, which the wallet
     * provider's object is cast to elsewhere.
     */
    public final payments.PaymentRepository paymentLimitsForPayment() {
        return new payments.PaymentRepository((api.MainApi) component.mainApiProvider.get(),
                new app.payment.DataSource((app.data.flows.DetailsLoader) component.detailsLoaderProvider.get()));
    }

    /**
     * DepositConfigHolder over the details loader has two identical copies.
     */
    public final app.payment.DepositConfigHolder depositConfigHolderForPayment() {
        return new app.payment.DepositConfigHolder((app.data.flows.DetailsLoader) component.detailsLoaderProvider.get());
    }

    public final app.payment.WithdrawConfigHolder thirdWithdrawConfigHolderForPayment() {
        return new app.payment.WithdrawConfigHolder((app.data.flows.DetailsLoader) component.detailsLoaderProvider.get());
    }

    public final app.payment.DepositConfigHolder secondDepositConfigHolderForPayment() {
        return new app.payment.DepositConfigHolder((app.data.flows.DetailsLoader) component.detailsLoaderProvider.get());
    }

    public final app.payment.WithdrawConfigHolder fourthWithdrawConfigHolderForPayment() {
        return new app.payment.WithdrawConfigHolder((app.data.flows.DetailsLoader) component.detailsLoaderProvider.get());
    }

    public final app.payment.WithdrawConfigHolder fifthWithdrawConfigHolderForPayment() {
        return new app.payment.WithdrawConfigHolder((app.data.flows.DetailsLoader) component.detailsLoaderProvider.get());
    }

    public final app.setup.ConfigRefresher accountMenuSourceForPauseLimit() {
        return new app.setup.ConfigRefresher((app.data.flows.InitialConfigRepository) component.initialConfigRepositoryProvider.get());
    }

    public final app.setup.ConfigRefresher secondAccountMenuSourceForPauseLimit() {
        return new app.setup.ConfigRefresher((app.data.flows.InitialConfigRepository) component.initialConfigRepositoryProvider.get());
    }

    /**
     * limits.LimitUseCase takes only the main API. The LimitTimeUseCase built in tokenProvider
     * takes account and config repositories instead.
     */
    public final limits.LimitUseCase deltaSourceForPauseLimit() {
        return new limits.LimitUseCase((api.MainApi) component.mainApiProvider.get());
    }

    /**
     * account.TimeRangeAnalytics takes no dependencies here.
     */
    public final account.TimeRangeAnalytics accountSettingsForPauseLimit() {
        return new account.TimeRangeAnalytics();
    }

    /** The settings' loader (ReportsViewModel.reportRepository, loadSettingsData): the locale preferences, the account and the selected language. */
    public final app.leagues.LeagueNameLoader leagueNameLoaderForUnitValue() {
        // Keeping the preferences in a local means one preferences object serves both the loader
        // and the SettingsValueStore. That store is built from whatever getPreferences() returns
        // on that object.
        app.data.LocalePreferences preferences = component.localePreferences();
        return new app.leagues.LeagueNameLoader(preferences, (app.data.flows.AccountSyncManager) component.accountSyncManagerProvider.get(), new flows.SettingsValueUseCase(new flows.SettingsValueStore(preferences.getPreferences())));
    }

    /**
     * This method and its second and third copies each wrap the locale preferences in a new
     * localization.LanguageStore, the same type that languageStore() returns.
     */
    public final localization.LanguageStore languageStoreForUnitValue() {
        return new localization.LanguageStore(component.localePreferences());
    }

    public final localization.LanguageStore secondLanguageStoreForUnitValue() {
        return new localization.LanguageStore(component.localePreferences());
    }

    public final localization.LanguageStore thirdLanguageStoreForUnitValue() {
        return new localization.LanguageStore(component.localePreferences());
    }

    /**
     * account.BalanceUseCase takes only the account sync manager. It is separate from the
     * app.bonus.BonusRepository objects named balanceUseCase0 and balanceUseCase1.
     */
    public final account.BalanceUseCase balanceUseCaseForUnitValue() {
        return new account.BalanceUseCase((app.data.flows.AccountSyncManager) component.accountSyncManagerProvider.get());
    }

    /**
     * This TicketRepository comes from sessionRepositoryProvider, while the casino-data methods
     * cast casinoDataRepositoryProvider's object to the same type. Whether both providers return
     * the same object is decided by the parent component.
     */
    public final app.data.flows.TicketRepository bettingConfigSourceForBetting() {
        return (app.data.flows.TicketRepository) component.sessionRepositoryProvider.get();
    }

    /**
     * repository.CouponRepository over the main API is the betting view model's only API-backed
     * helper in this group.
     */
    public final repository.CouponRepository sportsConfigForBetting() {
        return new repository.CouponRepository((api.MainApi) component.mainApiProvider.get());
    }

    public final missions.tier.UserRepository tierFilterForBetting() {
        return new missions.tier.UserRepository();
    }

    public final app.data.flows.TicketRepository secondBettingConfigSourceForBetting() {
        return (app.data.flows.TicketRepository) component.sessionRepositoryProvider.get();
    }

    /**
     * DeltaSyncPoller is built over six different sources: flowBundle0 here, then balanceUseCase0,
     * balanceUseCase1, an arena.ArenaEventStore, favouritesStore4 and favouritesStore13 in the
     * numbered copies. Java picks the constructor by each argument's static type.
     */
    public final app.polling.DeltaSyncPoller deltaSyncPollerForTicketPolling() {
        return new app.polling.DeltaSyncPoller(flowBundle0());
    }

    public final app.polling.DeltaSyncPoller secondDeltaSyncPollerForTicketPolling() {
        return new app.polling.DeltaSyncPoller(balanceUseCase0());
    }

    /**
     * EventPoller reads the session repository as a TicketRepository here.
     * secondEventPollerForTicketPolling passes the event repository instead, and both add a new
     * app.config.ConfigRepository over the main API.
     */
    public final app.polling.EventPoller eventPollerForTicketPolling() {
        return new app.polling.EventPoller((app.data.flows.TicketRepository) component.sessionRepositoryProvider.get(), new app.config.ConfigRepository((api.MainApi) component.mainApiProvider.get()));
    }

    /**
     * LiveEventsService has two identical factories with no dependencies.
     */
    public final app.service.LiveEventsService betUseCaseForTicketPolling() {
        return new app.service.LiveEventsService();
    }

    public final app.service.LiveEventsService secondBetUseCaseForTicketPolling() {
        return new app.service.LiveEventsService();
    }

    /**
     * The poller gets a new sports.SportsDataSource plus three numbered builders, in the order
     * store 14, delta fetcher 2, store 15. The match repository provider is read once by each of
     * those three.
     */
    public final app.polling.LiveEventsPoller liveEventsPollerForTicketPolling() {
        return new app.polling.LiveEventsPoller(new sports.SportsDataSource((api.MainApi) component.mainApiProvider.get()), favouritesStore14(), deltaFetcher2(), favouritesStore15());
    }

    public final app.polling.EventPoller secondEventPollerForTicketPolling() {
        return new app.polling.EventPoller((app.data.flows.EventRepository) component.eventRepositoryProvider.get(), new app.config.ConfigRepository((api.MainApi) component.mainApiProvider.get()));
    }

    /**
     * The poller combines the session repository with the MainApi-based OddsRepository with 20.
     */
    public final app.polling.TicketReportPoller ticketReportPollerForTicketPolling() {
        return new app.polling.TicketReportPoller((app.data.flows.TicketRepository) component.sessionRepositoryProvider.get(), oddsRepository20());
    }

    public final app.polling.DeltaSyncPoller thirdDeltaSyncPollerForTicketPolling() {
        return new app.polling.DeltaSyncPoller(balanceUseCase1());
    }

    public final app.polling.DeltaSyncPoller fourthDeltaSyncPollerForTicketPolling() {
        return new app.polling.DeltaSyncPoller(new arena.ArenaEventStore((api.MainApi) component.mainApiProvider.get()));
    }

    /**
     * ArenaStreamPoller also takes a new flowBundle0, so it and deltaSyncPollerForTicketPolling
     * never share an Analytics instance.
     */
    public final app.polling.ArenaStreamPoller arenaStreamPollerForTicketPolling() {
        return new app.polling.ArenaStreamPoller(flowBundle0());
    }

    public final app.polling.DeltaSyncPoller fifthDeltaSyncPollerForTicketPolling() {
        return new app.polling.DeltaSyncPoller(favouritesStore4());
    }

    public final app.polling.DeltaSyncPoller sixthDeltaSyncPollerForTicketPolling() {
        return new app.polling.DeltaSyncPoller(favouritesStore13());
    }

    /**
     * repository.SportRepository over the main API is also created inline inside
     * leagueNameLoaderForLeagueDetails, which reads the provider on its own.
     */
    public final repository.SportRepository sportListRepositoryForSportsSource() {
        return new repository.SportRepository((api.MainApi) component.mainApiProvider.get());
    }

    /**
     * ActiveSportsSync wraps the timestamp repository. TournamentRepository has two identical
     * factories over the main API.
     */
    public final sports.active.ActiveSportsSync activeSportsSyncForSportsSource() {
        return new sports.active.ActiveSportsSync((app.data.flows.TimestampRepository) component.timestampRepositoryProvider.get());
    }

    public final sports.active.TournamentRepository sportsGatewayForSportsSource() {
        return new sports.active.TournamentRepository((api.MainApi) component.mainApiProvider.get());
    }

    public final sports.active.TournamentRepository secondSportsGatewayForSportsSource() {
        return new sports.active.TournamentRepository((api.MainApi) component.mainApiProvider.get());
    }

    /**
     * settings.SettingsRepository takes no arguments here.
     */
    public final settings.SettingsRepository sportsSettingsForSportsSource() {
        return new settings.SettingsRepository();
    }

    public final config.ConfigRepository configRepositoryForAccount() {
        return new config.ConfigRepository((api.MainApi) component.mainApiProvider.get());
    }

    public final app.data.flows.EventRepository eventRepositoryForEventList() {
        return (app.data.flows.EventRepository) component.eventRepositoryProvider.get();
    }

    /**
     * The event list view model's SearchUseCase and FilterUseCase both read the main API provider
     * separately.
     */
    public final app.search.SearchUseCase notificationSettingsForEventList() {
        return new app.search.SearchUseCase((api.MainApi) component.mainApiProvider.get());
    }

    public final app.domain.FilterUseCase sportsSettingsForEventList() {
        return new app.domain.FilterUseCase((api.MainApi) component.mainApiProvider.get());
    }

    public final config.ConfigRepository configRepositoryForTicket() {
        return new config.ConfigRepository((api.MainApi) component.mainApiProvider.get());
    }

    /**
     * LoadTicketsUseCase and BalanceFlow both wrap the session repository provider's object, cast
     * to TicketRepository.
     */
    public final tickets.LoadTicketsUseCase settlementSchedulerForTicket() {
        return new tickets.LoadTicketsUseCase((app.data.flows.TicketRepository) component.sessionRepositoryProvider.get());
    }

    public final tickets.BalanceFlow settlementRepositoryForTicket() {
        return new tickets.BalanceFlow((app.data.flows.TicketRepository) component.sessionRepositoryProvider.get());
    }

    /**
     * DefaultSessionManager, VerificationState and SportsUseCase are built with no arguments. Each
     * call returns a new instance.
     */
    public final app.session.DefaultSessionManager lobbyGameSettings() {
        return new app.session.DefaultSessionManager();
    }

    public final app.verification.VerificationState verificationStateForGameLobby() {
        return new app.verification.VerificationState();
    }

    public final app.leagues.SportsUseCase leagueQuery() {
        return new app.leagues.SportsUseCase();
    }

    /**
     * CredentialsStore is built empty and then given the biometric cipher manager through its
     * storage field. The two numbered copies repeat this exactly.
     */
    public final auth.CredentialsStore credentialsStoreForCredentials() {
        auth.CredentialsStore credentialsStore = new auth.CredentialsStore();
        credentialsStore.storage = (app.data.flows.BiometricCipherManager) component.biometricCipherManagerProvider.get();
        return credentialsStore;
    }

    public final auth.CredentialsStore secondCredentialsStoreForCredentials() {
        auth.CredentialsStore credentialsStore = new auth.CredentialsStore();
        credentialsStore.storage = (app.data.flows.BiometricCipherManager) component.biometricCipherManagerProvider.get();
        return credentialsStore;
    }

    public final auth.CredentialsStore thirdCredentialsStoreForCredentials() {
        auth.CredentialsStore credentialsStore = new auth.CredentialsStore();
        credentialsStore.storage = (app.data.flows.BiometricCipherManager) component.biometricCipherManagerProvider.get();
        return credentialsStore;
    }

    /**
     * SecureStorageWrapper and SecureStorageHolder take no dependencies. There are two identical
     * holder factories.
     */
    public final auth.SecureStorageWrapper secureStorageWrapperForCredentials() {
        return new auth.SecureStorageWrapper();
    }

    public final auth.SecureStorageHolder secureStorageHolderForCredentials() {
        return new auth.SecureStorageHolder();
    }

    public final auth.SecureStorageHolder secondSecureStorageHolderForCredentials() {
        return new auth.SecureStorageHolder();
    }

    /**
     * The notification count and session view models each get their own SessionEventPublisher over
     * the lifetime profit state.
     */
    public final app.account.support.SessionEventPublisher sessionEventPublisherForNotificationCount() {
        return new app.account.support.SessionEventPublisher((app.data.flows.LifetimeProfitState) component.lifetimeProfitStateProvider.get());
    }

    public final app.account.support.SessionEventPublisher sessionEventPublisherForSession() {
        return new app.account.support.SessionEventPublisher((app.data.flows.LifetimeProfitState) component.lifetimeProfitStateProvider.get());
    }

    public final app.account.support.BalanceMonitor balanceMonitorForNotificationCount() {
        return new app.account.support.BalanceMonitor((app.data.flows.LifetimeProfitState) component.lifetimeProfitStateProvider.get());
    }

    /**
     * GameSettings takes no arguments, so each call returns a fresh default instance.
     */
    public final app.gaming.GameSettings gameSettings() {
        return new app.gaming.GameSettings();
    }

    public final app.pelladex.PellaDexQueryUseCase pellaDexQueryForEventGames() {
        return new app.pelladex.PellaDexQueryUseCase();
    }

    public final app.pelladex.PellaDexQueryUseCase secondPellaDexQueryForEventGames() {
        return new app.pelladex.PellaDexQueryUseCase();
    }

    public final app.pelladex.PellaDexQueryUseCase thirdPellaDexQueryForEventGames() {
        return new app.pelladex.PellaDexQueryUseCase();
    }

    /**
     * This repeats pellaDexSyncUseCaseForPellaDex, using 0, for the event games view model.
     */
    public final pelladex.PellaDexSyncUseCase pellaDexSyncUseCaseForEventGames() {
        return new pelladex.PellaDexSyncUseCase((app.data.flows.AccountStorageWriter) component.accountStorageWriterProvider.get(), 0);
    }

    public final app.pelladex.PellaDexUseCase pellaDexSelectionForCredentials() {
        return new app.pelladex.PellaDexUseCase();
    }

    public final app.pelladex.PellaDexUseCase pellaDexSelectionForPelriZa() {
        return new app.pelladex.PellaDexUseCase();
    }

    public final bonus.BonusUseCase bonusUseCaseForEventGames() {
        return new bonus.BonusUseCase((api.MainApi) component.mainApiProvider.get());
    }

    public final app.data.flows.EventRepository eventRepositoryForHome() {
        return (app.data.flows.EventRepository) component.eventRepositoryProvider.get();
    }

    public final app.data.flows.EventRepository secondEventRepositoryForHome() {
        return (app.data.flows.EventRepository) component.eventRepositoryProvider.get();
    }

    public final app.data.flows.EventRepository thirdEventRepositoryForHome() {
        return (app.data.flows.EventRepository) component.eventRepositoryProvider.get();
    }

    /**
     * Delegating here means this method returns exactly what flowBundle19 builds, and
     * lobbyAnalytics likewise returns flowBundle23. Changes to those builders reach these two
     * callers.
     */
    public final app.account.Analytics sessionAnalytics() {
        return flowBundle19();
    }

    public final app.account.Analytics lobbyAnalytics() {
        return flowBundle23();
    }

    /**
     * The IO dispatcher provider's object is returned after a cast. No new object is created here.
     */
    public final kotlinx.coroutines.CoroutineDispatcher dispatcherProvider() {
        return (kotlinx.coroutines.CoroutineDispatcher) component.ioDispatcherProvider.get();
    }

    /**
     * RequestInterceptor takes 4, the locale preferences and the session holder, the last two
     * coming from the parent component's methods.
     */
    public final app.http.RequestInterceptor requestInterceptorForGameLobby() {
        return new app.http.RequestInterceptor(4, component.localePreferences(), component.sessionHolder());
    }

    /**
     * Thirteen methods, from here through thirdAddFavouriteUseCaseForFilter, have identical
     * bodies: six for casino, two for jackpot, two for search and three for filter. Each creates a
     * MainApi-based domain OddsRepository with 0.
     */
    public final domain.OddsRepository addFavouriteUseCaseForCasino() {
        return new domain.OddsRepository((api.MainApi) component.mainApiProvider.get(), 0);
    }

    public final domain.OddsRepository secondAddFavouriteUseCaseForCasino() {
        return new domain.OddsRepository((api.MainApi) component.mainApiProvider.get(), 0);
    }

    public final domain.OddsRepository thirdAddFavouriteUseCaseForCasino() {
        return new domain.OddsRepository((api.MainApi) component.mainApiProvider.get(), 0);
    }

    public final domain.OddsRepository fourthAddFavouriteUseCaseForCasino() {
        return new domain.OddsRepository((api.MainApi) component.mainApiProvider.get(), 0);
    }

    public final domain.OddsRepository fifthAddFavouriteUseCaseForCasino() {
        return new domain.OddsRepository((api.MainApi) component.mainApiProvider.get(), 0);
    }

    public final domain.OddsRepository sixthAddFavouriteUseCaseForCasino() {
        return new domain.OddsRepository((api.MainApi) component.mainApiProvider.get(), 0);
    }

    public final domain.OddsRepository addFavouriteUseCaseForJackpot() {
        return new domain.OddsRepository((api.MainApi) component.mainApiProvider.get(), 0);
    }

    public final domain.OddsRepository secondAddFavouriteUseCaseForJackpot() {
        return new domain.OddsRepository((api.MainApi) component.mainApiProvider.get(), 0);
    }

    public final domain.OddsRepository addFavouriteUseCaseForSearch() {
        return new domain.OddsRepository((api.MainApi) component.mainApiProvider.get(), 0);
    }

    public final domain.OddsRepository secondAddFavouriteUseCaseForSearch() {
        return new domain.OddsRepository((api.MainApi) component.mainApiProvider.get(), 0);
    }

    public final domain.OddsRepository addFavouriteUseCaseForFilter() {
        return new domain.OddsRepository((api.MainApi) component.mainApiProvider.get(), 0);
    }

    public final domain.OddsRepository secondAddFavouriteUseCaseForFilter() {
        return new domain.OddsRepository((api.MainApi) component.mainApiProvider.get(), 0);
    }

    public final domain.OddsRepository thirdAddFavouriteUseCaseForFilter() {
        return new domain.OddsRepository((api.MainApi) component.mainApiProvider.get(), 0);
    }

    /**
     * These two casino methods use the PromotionRepository overload with 0, not the MainApi one.
     * The region provider is read once per call.
     */
    public final domain.OddsRepository configSettingsForCasino() {
        return new domain.OddsRepository((app.data.flows.PromotionRepository) component.regionRepositoryProvider.get(), 0);
    }

    public final domain.OddsRepository secondConfigSettingsForCasino() {
        return new domain.OddsRepository((app.data.flows.PromotionRepository) component.regionRepositoryProvider.get(), 0);
    }

    /**
     * catalog.CasinoConfigUseCase over the main API is a separate overload from the number-first
     * and repository-first constructors used in the earlier factory methods.
     */
    public final catalog.CasinoConfigUseCase favouritesUseCaseForCasino() {
        return new catalog.CasinoConfigUseCase((api.MainApi) component.mainApiProvider.get());
    }

    public final catalog.ConfigUseCase configUseCaseForCasino() {
        return new catalog.ConfigUseCase((app.data.flows.PromotionRepository) component.regionRepositoryProvider.get());
    }

    public final catalog.ConfigUseCase configUseCaseForMissions() {
        return new catalog.ConfigUseCase((app.data.flows.PromotionRepository) component.regionRepositoryProvider.get());
    }

    public final catalog.ConfigUseCase configUseCaseForNotifications() {
        return new catalog.ConfigUseCase((app.data.flows.PromotionRepository) component.regionRepositoryProvider.get());
    }

    public final catalog.ConfigUseCase configUseCaseForSportsSource() {
        return new catalog.ConfigUseCase((app.data.flows.PromotionRepository) component.regionRepositoryProvider.get());
    }

    /**
     * Both fields are set after the no-argument constructor runs. The settings field gets a new
     * LauncherHtmlBuilder over the Application.
     */
    public final auth.CredentialsHolder credentialsHolderForCredentials() {
        auth.CredentialsHolder credentialsHolder = new auth.CredentialsHolder();
        credentialsHolder.storage = (app.data.flows.BiometricCipherManager) component.biometricCipherManagerProvider.get();
        // The Application comes from Hilt's Contexts.getApplication on contextModule, not from
        // RegisterConfigHolder.requireApplication on applicationModule as everywhere else here.
        // Both module fields must therefore hold a usable context.
        credentialsHolder.settings = new app.data.LauncherHtmlBuilder(dagger.hilt.android.internal.Contexts.getApplication(component.contextModule.context));
        return credentialsHolder;
    }

    // ---- end of ProviderFactory region ----
}
