package app.di;

import java.util.Map;
import javax.inject.Provider;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;
import actions.CoreAction;
import actions.PairedAction;
import actions.WrappedAction;

import adapters.EventAdapter;

import android.app.Application;

import arenas.ArenaEventStore;

import be.evvaria.meridianbet.common.util.ThemeUtil;

import bridges.DatabaseBridge;

import casino.CasinoRepository;

import catalog.AddFavouriteUseCase;
import catalog.CasinoConfigUseCase;
import catalog.ConfigUseCase;
import catalog.FavouritesUseCase;
import catalog.OddsRepository;

import app.account.support.AccountCheckWorker;
import checks.CheckRunner;
import checks.ContentCheck;

import commands.BetUseCase;

import dagger.hilt.internal.GeneratedComponent;

import configs.ConfigBundle;
import configs.ConfigRepository;

import contexts.RegisterConfigHolder;

import converters.SelectionListConverter;

import coordinators.CoordinatorAction;
import coordinators.ExtendedCoordinator;
import coordinators.MainCoordinator;

import databases.CacheDatabase;
import databases.MainDatabase;

import deltas.DeltaReader;

import domain.AccountUseCase;
import domain.BalanceUseCase;
import domain.BetSlipRepository;
import domain.BonusRepository;
import domain.ProfileUseCase;
import domain.VerificationUseCase;

import entrypoints.UseCaseEntryPoint;

import events.EventAggregator;
import events.EventFilter;

import exports.MessageExport;

import favourites.FavouritesStore;

import features.FeatureAction;
import features.FeatureBundle;
import features.FeatureGate;
import features.FeatureLoader;
import features.FeatureToggle;

import app.coroutine2.DeltaFetcher;

import filters.GameFilter;
import filters.GameMatcher;
import filters.GameSorter;

import flags.FlagHolder;

import flows.FlowBundle;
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

import interactors.CompositeInteractor;
import interactors.ListInteractor;
import interactors.MergeInteractor;
import interactors.SimpleInteractor;
import interactors.StatusInteractor;
import interactors.SyncInteractor;

import languages.LanguageStore;

import livedata.LiveDataProvider;
import livedata.SportsDataSource;

import loaders.CompositeLoader;
import loaders.LocaleListLoader;
import loaders.LocaleLoader;
import loaders.SourceLoader;

import app.database.TicketDaoHolder;

import network.ClientHolder;

import notifications.NotificationLoader;
import notifications.NotificationRepository;

import pairs.TaskPair;

import payments.PaymentAction;
import payments.PaymentFetcher;
import payments.PaymentFlow;
import payments.PaymentLister;

import pipelines.DataPipeline;
import pipelines.StreamPipeline;

import platform.ContextHolder;
import platform.ContextSource;

import preferences.LanguageProvider;
import preferences.LanguageStorage;
import preferences.SettingsBundle;

import profiles.ProfileLoader;
import profiles.ProfileMerger;
import profiles.ProfileRepository;

import providers.ProviderBundle;

import queries.GamesCache;
import queries.GamesLoader;
import queries.GamesRepository;

import queues.DatabaseQueue;

import remote.RemoteApi;

import repositories.AccountStateRepository;
import repositories.CasinoDataRepository;
import repositories.ContentRepository;
import repositories.CoreRepository;
import repositories.DeltaRepository;
import repositories.EventFeedRepository;
import repositories.EventRepository;
import repositories.HistoryRepository;
import repositories.ItemRepository;
import repositories.LocaleRepository;
import repositories.MarketRepository;
import repositories.MatchRepository;
import repositories.MessageRepository;
import repositories.NavigationRepository;
import repositories.NotificationFeedRepository;
import repositories.OfferRepository;
import repositories.PaymentRepository;
import repositories.PreferencesRepository;
import repositories.ProfileDataRepository;
import app.data.flows.PromotionRepository;
import repositories.RegionRepository;
import repositories.SessionRepository;
import repositories.SignalRepository;
import repositories.StatusRepository;
import repositories.StreamRepository;
import repositories.TournamentRepository;
import repositories.UnitRepository;
import repositories.VerificationRepository;
import repositories.WalletRepository;
import repositories.WidgetRepository;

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
import sessions.TokenProvider;

import settings.SettingsReader;

import startup.StartupJob;

import states.StateStore;

import session.flow.OwnerHolder;
import session.flow.PaymentStepService;

import storage.AppStorage;
import storage.CacheStorage;
import storage.KeyValueStorage;
import storage.OfflineStorage;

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

/**
 * Holds the component-level factory methods that assemble app objects from the providers on the
 * parent component. Every method builds a fresh object graph on each call; nothing here is cached,
 * so two calls never return the same instance unless a provider on the parent component hands back
 * a shared one.
 */
public final class AppComponent2 implements UseCaseEntryPoint, GeneratedComponent, nx.a_2,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Parent component; every repository, storage and context used below is read through it, so it
     * must be assigned before any factory method or binding is used.
     */
    public final AppComponent component, appComponent;
    /**
     * Each binding is a ProviderFactory keyed by its integer id; the id, not the field name,
     * selects which object the factory produces, so ids must stay unique and match the factory's
     * dispatch.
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
     * The viewModelSubcomponent argument is accepted but never stored or read here.
     */
    public AppComponent2(AppComponent component, ViewModelSubcomponent viewModelSubcomponent) {
        // Assigned first because the ProviderFactory instances below receive both the parent
        // component and this instance, and may call back into either.
        this.component = this.appComponent = component;
        // Passing this from inside the constructor lets each factory reach the builder methods of
        // this class; a factory must not call them until construction has finished, since later
        // binding fields are still null at that point.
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
        binding43 = new ProviderFactory(component, this, 43);
    }

    /**
     * Builds a nested IndexedHandler from three leaf handlers with ids 21, 19 and 18, in that
     * order. It is static because it reads no state, and each call returns a new tree.
     */
    public static IndexedHandler indexedHandlers() {
        return new IndexedHandler(new IndexedHandler(21), new IndexedHandler(19), new IndexedHandler(18));
    }

    /**
     * Like the other numbered builders, the trailing integer is the variant id passed to the
     * constructor; changing it selects a different behaviour in the built class, not a different
     * instance.
     */
    public final CoreAction coreAction9() {
        return new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 9);
    }

    public final FlowBundle flowBundle7() {
        return new FlowBundle((MatchRepository) component.matchRepositoryProvider.get(),
                (CoreRepository) component.coreRepositoryProvider.get(),
                (PromotionRepository) component.promotionRepositoryProvider.get(), 7);
    }

    /**
     * configRepository and the numbered configRepository variants all build the same thing from
     * the match repository; they are separate methods only so that each caller gets its own new
     * instance.
     */
    public final ConfigRepository configRepository() {
        return new ConfigRepository((MatchRepository) component.matchRepositoryProvider.get());
    }

    public final EventFilter messageEventFilter() {
        return new EventFilter((MessageRepository) component.messageRepositoryProvider.get());
    }

    public final ProfileMerger profileMerger() {
        return new ProfileMerger((ProfileDataRepository) component.profileDataRepositoryProvider.get(),
                (NotificationFeedRepository) component.notificationFeedRepositoryProvider.get(),
                (MessageRepository) component.messageRepositoryProvider.get());
    }

    public final FavouritesUseCase favouritesUseCase5() {
        return new FavouritesUseCase((CoreRepository) component.coreRepositoryProvider.get(),
                (LocaleRepository) component.localeRepositoryProvider.get(), configBundle(), 5);
    }

    public final PaymentAction paymentAction3() {
        return new PaymentAction((PaymentRepository) component.paymentRepositoryProvider.get(), 3);
    }

    public final LocaleLoader localeLoader1() {
        return new LocaleLoader((LocaleRepository) component.localeRepositoryProvider.get(), 1);
    }

    public final ConfigRepository configRepository2() {
        return new ConfigRepository((MatchRepository) component.matchRepositoryProvider.get());
    }

    public final FeatureToggle featureToggle1() {
        return new FeatureToggle((MarketRepository) component.marketRepositoryProvider.get(), 1);
    }

    /**
     * Assembles the payment flow from the payment repository, a balance use case, settings and two
     * nested payment helpers. The payment repository provider is queried several times; whether
     * those calls share one instance depends on how the parent component scopes that provider.
     */
    public final PaymentFlow paymentFlow() {
        return new PaymentFlow((PaymentRepository) component.paymentRepositoryProvider.get(), balanceUseCase0(),
                component.keyValueStorage(),
                new SettingsReader((PreferencesRepository) component.preferencesRepositoryProvider.get()),
                (CoreRepository) component.coreRepositoryProvider.get(),
                new PairedAction(29, (PaymentRepository) component.paymentRepositoryProvider.get(),
                        new BetUseCase(0, (PaymentRepository) component.paymentRepositoryProvider.get(),
                                RegisterConfigHolder.requireApplication(component.applicationModule.context))),
                (PreferencesRepository) component.preferencesRepositoryProvider.get(),
                new PaymentService((PaymentRepository) component.paymentRepositoryProvider.get()));
    }

    public final TokenProvider tokenProvider() {
        return new TokenProvider((CoreRepository) component.coreRepositoryProvider.get(),
                (VerificationRepository) component.verificationRepositoryProvider.get(),
                new FeatureAction((VerificationRepository) component.verificationRepositoryProvider.get(), 7));
    }

    /**
     * The match repository is fetched and its result discarded; the call is kept so that any side
     * effects of creating that provider still happen before the interactor is built.
     */
    public final SimpleInteractor simpleInteractor8() {
        // Result is intentionally unused.
        component.matchRepositoryProvider.get();
        return new SimpleInteractor(8);
    }

    public final FeatureBundle featureBundle2() {
        return new FeatureBundle((PromotionRepository) component.promotionRepositoryProvider.get(),
                (MatchRepository) component.matchRepositoryProvider.get(), liveDataProvider(),
                (SessionRepository) component.sessionRepositoryProvider.get(), 2);
    }

    public final ConfigRepository configRepository3() {
        return new ConfigRepository((MatchRepository) component.matchRepositoryProvider.get());
    }

    public final GamesRepository gamesRepository() {
        return new GamesRepository((CasinoDataRepository) component.casinoDataRepositoryProvider.get());
    }

    public final FlowBundle flowBundle19() {
        return new FlowBundle((PaymentRepository) component.paymentRepositoryProvider.get(),
                component.keyValueStorage(), balanceUseCase0(), 19);
    }

    public final ItemHistory itemHistory() {
        return new ItemHistory((ItemRepository) component.itemRepositoryProvider.get());
    }

    public final FavouritesStore favouritesStore14() {
        return new FavouritesStore((MatchRepository) component.matchRepositoryProvider.get(), 14);
    }

    public final PairedAction pairedAction17() {
        return new PairedAction(17, (HistoryRepository) component.historyRepositoryProvider.get(),
                (NotificationFeedRepository) component.notificationFeedRepositoryProvider.get());
    }

    public final ConfigRepository configRepository4() {
        return new ConfigRepository((MatchRepository) component.matchRepositoryProvider.get());
    }

    public final OddsRepository oddsRepository20() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 20);
    }

    public final FeatureBundle featureBundle9() {
        return new FeatureBundle((PaymentRepository) component.paymentRepositoryProvider.get(),
                (CoreRepository) component.coreRepositoryProvider.get(), component.keyValueStorage(),
                balanceUseCase0(), 9);
    }

    /**
     * Builds a new worker each call from the content repository only.
     */
    public final AccountCheckWorker accountCheckWorker() {
        return new AccountCheckWorker((ContentRepository) component.contentRepositoryProvider.get());
    }

    public final FavouritesStore favouritesStore15() {
        return new FavouritesStore((MatchRepository) component.matchRepositoryProvider.get(), 15);
    }

    public final SectionsController sectionsController0() {
        return new SectionsController((RegionRepository) component.regionRepositoryProvider.get(), 0);
    }

    public final ConfigRepository configRepository5() {
        return new ConfigRepository((MatchRepository) component.matchRepositoryProvider.get());
    }

    public final OddsRepository oddsRepository21() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 21);
    }

    public final FavouritesUseCase favouritesUseCase0() {
        return new FavouritesUseCase((RegionRepository) component.regionRepositoryProvider.get(), betUseCase3(),
                casinoConfigUseCase0(), 0);
    }

    public final SectionsController sectionsController3() {
        return new SectionsController((RegionRepository) component.regionRepositoryProvider.get(), 3);
    }

    /**
     * DepositStore receives the wallet repository both directly and inside a DepositRepository
     * with variant id 2, so both layers see the same source whenever the provider is shared.
     */
    public final DepositStore depositStore() {
        return new DepositStore((WalletRepository) component.walletRepositoryProvider.get(),
                new DepositRepository((WalletRepository) component.walletRepositoryProvider.get(), 2));
    }

    public final AddFavouriteUseCase addFavouriteUseCase1() {
        return new AddFavouriteUseCase((CasinoDataRepository) component.casinoDataRepositoryProvider.get(), 1);
    }

    public final FeatureLoader featureLoader() {
        return new FeatureLoader((VerificationRepository) component.verificationRepositoryProvider.get());
    }

    public final OddsRepository oddsRepository22() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 22);
    }

    public final CasinoConfigUseCase casinoConfigUseCase5() {
        return new CasinoConfigUseCase(5, (ItemRepository) component.itemRepositoryProvider.get(), flowBundle8());
    }

    public final SportsDataSource sportsDataSource() {
        return new SportsDataSource(component.keyValueStorage());
    }

    public final OddsRepository oddsRepository2() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 2);
    }

    /**
     * The config bundle groups the match, promotion, locale, navigation and account-state sources.
     * Three separate objects here all read the account-state repository, so they stay consistent
     * only if that provider returns a shared instance.
     */
    public final ConfigBundle configBundle() {
        return new ConfigBundle((MatchRepository) component.matchRepositoryProvider.get(),
                new LiveDataProvider((PromotionRepository) component.promotionRepositoryProvider.get()),
                new StateStore((LocaleRepository) component.localeRepositoryProvider.get(),
                        (NavigationRepository) component.navigationRepositoryProvider.get()),
                new BetUseCase(1, (AccountStateRepository) component.accountStateRepositoryProvider.get(),
                        (MatchRepository) component.matchRepositoryProvider.get()),
                (AccountStateRepository) component.accountStateRepositoryProvider.get(),
                new WrappedAction((AccountStateRepository) component.accountStateRepositoryProvider.get()));
    }

    public final OddsRepository oddsRepository9() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 9);
    }

    public final OddsRepository oddsRepository23() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 23);
    }

    /**
     * Builds a two-level FlowBundle: the inner one has id 4 and the outer one has id 11. Both
     * levels use the same Application and app settings, and the outer bundle wraps the inner one
     * rather than replacing it.
     */
    public final FlowBundle flowBundle11() {
        return new FlowBundle(RegisterConfigHolder.requireApplication(component.applicationModule.context),
                new FlowBundle(RegisterConfigHolder.requireApplication(component.applicationModule.context),
                        (CoreRepository) component.coreRepositoryProvider.get(), component.appSettings(), 4),
                component.appSettings(), 11);
    }

    public final SessionLoader sessionLoader() {
        return new SessionLoader((CoreRepository) component.coreRepositoryProvider.get(),
                new FeatureAction((VerificationRepository) component.verificationRepositoryProvider.get(), 7));
    }

    /**
     * Uses field injection instead of a constructor, so the returned FormState is only usable once
     * widgetRepository has been assigned. It is returned only after that assignment.
     */
    public final FormState formState() {
        WidgetRepository widgetRepository = (WidgetRepository) component.widgetRepositoryProvider.get();
        FormState formState = new FormState();
        formState.widgetRepository = widgetRepository;
        return formState;
    }

    public final SectionsController sectionsController1() {
        return new SectionsController((RegionRepository) component.regionRepositoryProvider.get(), 1);
    }

    public final ConfigRepository configRepository6() {
        return new ConfigRepository((MatchRepository) component.matchRepositoryProvider.get());
    }

    public final SportsDataSource sportsDataSource2() {
        return new SportsDataSource(component.keyValueStorage());
    }

    public final BetSlipRepository betSlipRepository3() {
        return new BetSlipRepository((MarketRepository) component.marketRepositoryProvider.get(), 3);
    }

    /**
     * Both fields are filled before the object is returned; the AppStorage is created from the
     * required Application, so this also needs the application context to be set.
     */
    public final FormStorageState formStorageState() {
        WidgetRepository widgetRepository = (WidgetRepository) component.widgetRepositoryProvider.get();
        Application application = RegisterConfigHolder.requireApplication(component.applicationModule.context);
        AppStorage appStorage = new AppStorage(application);
        FormStorageState formStorageState = new FormStorageState();
        formStorageState.widgetRepository = widgetRepository;
        formStorageState.appStorage = appStorage;
        return formStorageState;
    }

    public final CoreAction coreAction10() {
        return new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 10);
    }

    public final PairedAction pairedAction10() {
        return new PairedAction(10, (CoreRepository) component.coreRepositoryProvider.get(),
                (ContentRepository) component.contentRepositoryProvider.get());
    }

    /**
     * Builds the same result as the other sportsDataSource builders, but through a no-argument
     * constructor plus a field write instead of the constructor that takes storage.
     */
    public final SportsDataSource sportsDataSource3() {
        KeyValueStorage keyValueStorage = component.keyValueStorage();
        SportsDataSource dataSource = new SportsDataSource();
        dataSource.storage = keyValueStorage;
        return dataSource;
    }

    public final SportsDataSource sportsDataSource4() {
        return new SportsDataSource(component.keyValueStorage());
    }

    public final CompositeLoader compositeLoader() {
        return new CompositeLoader((LocaleRepository) component.localeRepositoryProvider.get(),
                new LocaleLoader((LocaleRepository) component.localeRepositoryProvider.get(), 0));
    }

    public final FormInput formInput() {
        WidgetRepository widgetRepository = (WidgetRepository) component.widgetRepositoryProvider.get();
        FormInput formInput = new FormInput();
        formInput.widgetRepository = widgetRepository;
        return formInput;
    }

    public final PaymentAction paymentAction7() {
        return new PaymentAction((PaymentRepository) component.paymentRepositoryProvider.get(), 7);
    }

    public final PaymentAction paymentAction8() {
        return new PaymentAction((PaymentRepository) component.paymentRepositoryProvider.get(), 8);
    }

    public final CasinoConfigUseCase casinoConfigUseCase7() {
        return new CasinoConfigUseCase(7, (LocaleRepository) component.localeRepositoryProvider.get(),
                (AccountStateRepository) component.accountStateRepositoryProvider.get());
    }

    public final SportsDataSource sportsDataSource5() {
        return new SportsDataSource(component.keyValueStorage());
    }

    /**
     * Builds a nested feature graph whose outer id is 6 and whose inner FeatureBundle has id 5.
     * pairedAction13 is called twice, so GamesCache and the FlowBundle with id 18 each hold their
     * own PairedAction rather than a shared one.
     */
    public final FeatureBundle featureBundle6() {
        return new FeatureBundle((CasinoDataRepository) component.casinoDataRepositoryProvider.get(),
                new FeatureBundle((CasinoDataRepository) component.casinoDataRepositoryProvider.get(),
                        addFavouriteUseCase9(), flowBundle16(), gamesLoader2(), 5),
                new GamesCache((CasinoDataRepository) component.casinoDataRepositoryProvider.get(), pairedAction13(),
                        1),
                new FlowBundle((HistoryRepository) component.historyRepositoryProvider.get(), pairedAction13(),
                        (CasinoDataRepository) component.casinoDataRepositoryProvider.get(), 18),
                6);
    }

    /**
     * Collects the dependencies shared by view models. Order matters only where a getter has side
     * effects; the argument order passed to ViewModelDependencies must match its constructor
     * exactly.
     */
    public final ViewModelDependencies viewModelDependencies() {
        SessionRepository sessionRepository = (SessionRepository) component.sessionRepositoryProvider.get();
        IndexedHandler handlers = indexedHandlers();
        PaymentRepository paymentRepository = (PaymentRepository) component.paymentRepositoryProvider.get();
        PaymentAction paymentAction = new PaymentAction(paymentRepository, 1);
        BalanceUseCase balanceUseCase = balanceUseCase1();
        FlowBundle itemFlow = flowBundle8();
        FeatureBundle sessionBundle = featureBundle19();
        WrappedAction contextAction = contextSourceAction();
        VerificationRepository verificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        FeatureAction featureAction = new FeatureAction(verificationRepository, 4);
        VerificationUseCase verificationUseCase = verificationUseCase();
        FlowMode flowMode = new FlowMode(0);
        PairedAction sessionAction = pairedAction2();
        PairedAction contentAction = pairedAction10();
        VerificationUseCase checkedVerificationUseCase = verificationUseCase2();
        CoreRepository coreRepository = (CoreRepository) component.coreRepositoryProvider.get();
        LanguageStorage languageStorage = new LanguageStorage(coreRepository, 6);
        PairedAction regionAction = pairedAction24();
        FeatureBundle notificationBundle = featureBundle1();
        MainDatabase mainDatabase = (MainDatabase) component.mainDatabaseProvider.get();
        DatabaseBridge databaseBridge = new DatabaseBridge(mainDatabase);
        BetUseCase betUseCase = betUseCase3();
        FeatureBundle verificationBundle = featureBundle0();
        WidgetRepository widgetRepository = (WidgetRepository) component.widgetRepositoryProvider.get();
        // The widget repository is fetched a second time for the FormInput, which is then nested
        // inside widgetConfigUseCase; both fields are set before that use case is passed on.
        WidgetRepository inputWidgetRepository = (WidgetRepository) component.widgetRepositoryProvider.get();
        FormInput formInput = new FormInput();
        formInput.widgetRepository = inputWidgetRepository;
        CasinoConfigUseCase widgetConfigUseCase = new CasinoConfigUseCase();
        widgetConfigUseCase.widgetRepository = widgetRepository;
        widgetConfigUseCase.formInput = formInput;
        // Discarded fetch of the core repository, kept for its provider side effects only.
        component.coreRepositoryProvider.get();
        CoreRepository accountCoreRepository = (CoreRepository) component.coreRepositoryProvider.get();
        // Variant id 0 of AccountUseCase; configBundle2 uses id 1.
        AccountUseCase accountUseCase = new AccountUseCase(accountCoreRepository, 0);
        CoreRepository secondCheckCoreRepository = (CoreRepository) component.coreRepositoryProvider.get();
        FlagHolder secondCheckFlags = flagHolder();
        // Two CheckRunners are built with ids 2 and 1, each with its own FlagHolder. They are
        // passed to the constructor as second and then first, which is the reverse of their id
        // order.
        CheckRunner secondCheckRunner = new CheckRunner(secondCheckCoreRepository, secondCheckFlags, 2);
        CoreRepository firstCheckCoreRepository = (CoreRepository) component.coreRepositoryProvider.get();
        FlagHolder firstCheckFlags = flagHolder();
        CheckRunner firstCheckRunner = new CheckRunner(firstCheckCoreRepository, firstCheckFlags, 1);
        return new ViewModelDependencies(sessionRepository, handlers, paymentAction, balanceUseCase, itemFlow,
                sessionBundle, contextAction, featureAction, verificationUseCase, flowMode, sessionAction,
                contentAction, checkedVerificationUseCase, languageStorage, regionAction, notificationBundle,
                databaseBridge, betUseCase, verificationBundle, widgetConfigUseCase, accountUseCase,
                secondCheckRunner, firstCheckRunner);
    }

    public final GamesLoader gamesLoader() {
        return new GamesLoader((CasinoDataRepository) component.casinoDataRepositoryProvider.get());
    }

    public final PaymentAction paymentAction9() {
        return new PaymentAction((PaymentRepository) component.paymentRepositoryProvider.get(), 9);
    }

    public final LocaleListLoader localeListLoader() {
        return new LocaleListLoader((LocaleRepository) component.localeRepositoryProvider.get());
    }

    public final OddsRepository oddsRepository16() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 16);
    }

    public final FeatureBundle featureBundle7() {
        return new FeatureBundle((CasinoDataRepository) component.casinoDataRepositoryProvider.get(), flowBundle14(),
                component.settingsReader(), flowBundle16(), 7);
    }

    public final PairedAction pairedAction1() {
        return new PairedAction(1, new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 1),
                new ContextHolder(RegisterConfigHolder.requireApplication(component.applicationModule.context)));
    }

    public final PaymentAction paymentAction5() {
        return new PaymentAction((PaymentRepository) component.paymentRepositoryProvider.get(), 5);
    }

    public final PaymentAction paymentAction10() {
        return new PaymentAction((PaymentRepository) component.paymentRepositoryProvider.get(), 10);
    }

    public final LocaleListLoader localeListLoader2() {
        return new LocaleListLoader((LocaleRepository) component.localeRepositoryProvider.get());
    }

    /**
     * Two BetUseCase instances with variant 7 and three SimpleInteractor instances with id 14 are
     * built separately, so the verification use case and its TokenProvider never share those
     * helpers.
     */
    public final VerificationUseCase verificationUseCase() {
        return new VerificationUseCase((CoreRepository) component.coreRepositoryProvider.get(),
                (VerificationRepository) component.verificationRepositoryProvider.get(),
                new BetUseCase(7, new OwnerHolder((ContentRepository) component.contentRepositoryProvider.get()),
                        new SimpleInteractor(14)),
                new TokenProvider((CoreRepository) component.coreRepositoryProvider.get(),
                        new BetUseCase(7,
                                new OwnerHolder((ContentRepository) component.contentRepositoryProvider.get()),
                                new SimpleInteractor(14)),
                        new SimpleInteractor(14)),
                flagHolder());
    }

    public final ScreenModel screenModel() {
        return new ScreenModel(new FlowBundle((PreferencesRepository) component.preferencesRepositoryProvider.get(),
                (CasinoDataRepository) component.casinoDataRepositoryProvider.get(),
                (CoreRepository) component.coreRepositoryProvider.get(), 12));
    }

    /**
     * Each ContextHolder wraps the Application separately. The two CoreAction instances, ids 17
     * and 18, are passed in that order to build a bundle with id 16.
     */
    public final FeatureBundle featureBundle16() {
        return new FeatureBundle(
                new SimpleInteractor(
                        new ContextHolder(RegisterConfigHolder.requireApplication(component.applicationModule.context)),
                        11),
                new WrappedAction(
                        new ContextHolder(RegisterConfigHolder.requireApplication(component.applicationModule.context))),
                new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 17),
                new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 18), 16);
    }

    public final PaymentAction paymentAction11() {
        return new PaymentAction((PaymentRepository) component.paymentRepositoryProvider.get(), 11);
    }

    public final PaymentFetcher paymentFetcher() {
        return new PaymentFetcher((PaymentRepository) component.paymentRepositoryProvider.get());
    }

    public final RepositoryHandler accountStateHandler() {
        return new RepositoryHandler((AccountStateRepository) component.accountStateRepositoryProvider.get());
    }

    public final DataPipeline dataPipeline() {
        return new DataPipeline(component.keyValueStorage(), (CoreRepository) component.coreRepositoryProvider.get(),
                (ItemRepository) component.itemRepositoryProvider.get());
    }

    public final ScreenSource screenSource() {
        return new ScreenSource(balanceUseCase1());
    }

    public final CoreAction coreAction14() {
        return new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 14);
    }

    public final PaymentAction paymentAction14() {
        return new PaymentAction((PaymentRepository) component.paymentRepositoryProvider.get(), 14);
    }

    public final BetSlipRepository betSlipRepository5() {
        return new BetSlipRepository((MarketRepository) component.marketRepositoryProvider.get(), 5);
    }

    public final UnitStore unitStore() {
        return new UnitStore((UnitRepository) component.unitRepositoryProvider.get());
    }

    public final ListInteractor listInteractor() {
        return new ListInteractor((OfferRepository) component.offerRepositoryProvider.get());
    }

    public final ScreenSource screenSource2() {
        return new ScreenSource(arenaEventStore());
    }

    public final CoreAction coreAction20() {
        return new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 20);
    }

    public final FeatureLoader featureLoader2() {
        return new FeatureLoader((VerificationRepository) component.verificationRepositoryProvider.get());
    }

    public final CoreAction coreAction2() {
        return new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 2);
    }

    public final UnitStore unitStore2() {
        return new UnitStore((UnitRepository) component.unitRepositoryProvider.get());
    }

    /**
     * Both repositories are fetched only for their side effects; the interactor itself is built
     * from the id alone.
     */
    public final SimpleInteractor simpleInteractor0() {
        component.matchRepositoryProvider.get();
        component.notificationFeedRepositoryProvider.get();
        return new SimpleInteractor(0);
    }

    public final ScreenSource screenSource3() {
        return new ScreenSource(balanceUseCase0());
    }

    public final ConfigBundle configBundle2() {
        return new ConfigBundle((CoreRepository) component.coreRepositoryProvider.get(),
                new AccountUseCase((CoreRepository) component.coreRepositoryProvider.get(), 1), pairedAction9(),
                new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 13), balanceUseCase1(),
                new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 12));
    }

    public final CoreAction coreAction6() {
        return new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 6);
    }

    public final CoreAction coreAction3() {
        return new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 3);
    }

    public final RepositoryHandler profileDataHandler() {
        return new RepositoryHandler((ProfileDataRepository) component.profileDataRepositoryProvider.get());
    }

    public final FlowBundle flowBundle10() {
        return new FlowBundle((NotificationFeedRepository) component.notificationFeedRepositoryProvider.get(),
                (MatchRepository) component.matchRepositoryProvider.get(),
                new FlowBundle((MatchRepository) component.matchRepositoryProvider.get(),
                        (NotificationFeedRepository) component.notificationFeedRepositoryProvider.get(),
                        selectionHolder(), 9),
                10);
    }

    public final ScreenPair screenPair() {
        return new ScreenPair((MatchRepository) component.matchRepositoryProvider.get(), configBundle());
    }

    public final TaskPair taskPair() {
        return new TaskPair(27,
                new RemoteApi((ClientHolder) component.clientHolderProvider.get(),
                        (Retrofit) component.retrofitProvider.get()),
                new RedirectTask((TicketDaoHolder) component.ticketDaoHolderProvider.get(), 20));
    }

    public final AddFavouriteUseCase addFavouriteUseCase0() {
        return new AddFavouriteUseCase((CasinoDataRepository) component.casinoDataRepositoryProvider.get(), 0);
    }

    /**
     * Builds a bundle from a storage wrapper with id 6, a context holder and a StartupJob with id
     * 4. The flagHolder, contextHolder and core repository calls made in between discard their
     * results and are kept only for the side effects of the getters.
     */
    public final FeatureBundle featureBundle0() {
        VerificationRepository verificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        KeyValueStorage keyValueStorage = component.keyValueStorage();
        // d0_2 is used as it stands, wrapping the key-value storage with id 6.
        androidx.appcompat.app.d0_2 storageWrapper = new androidx.appcompat.app.d0_2(keyValueStorage, 6);
        ContextHolder contextHolder = component.contextHolder();
        KeyValueStorage jobStorage = component.keyValueStorage();
        ContextHolder jobContextHolder = component.contextHolder();
        flagHolder();
        component.contextHolder();
        component.coreRepositoryProvider.get();
        // The false argument and id 4 are passed through unchanged to StartupJob.
        StartupJob startupJob = new StartupJob(4, jobStorage, false, jobContextHolder);
        return new FeatureBundle(verificationRepository, storageWrapper, contextHolder, startupJob, 0);
    }

    public final StatusWatcher statusWatcher() {
        return new StatusWatcher((StatusRepository) component.statusRepositoryProvider.get());
    }

    /**
     * Makes five provider and builder calls whose results are all discarded, including building a
     * full SelectionHolder; these are kept only for their side effects, and the returned
     * interactor depends on none of them.
     */
    public final SimpleInteractor simpleInteractor2() {
        component.messageRepositoryProvider.get();
        component.notificationFeedRepositoryProvider.get();
        component.matchRepositoryProvider.get();
        component.notificationFeedRepositoryProvider.get();
        selectionHolder();
        return new SimpleInteractor(2);
    }

    public final BetUseCase betUseCase8() {
        return new BetUseCase(new FavouritesStore((MatchRepository) component.matchRepositoryProvider.get(), 9), 8);
    }

    public final DepositRepository depositRepository3() {
        return new DepositRepository((WalletRepository) component.walletRepositoryProvider.get(), 3);
    }

    public final PaymentAction paymentAction4() {
        return new PaymentAction((PaymentRepository) component.paymentRepositoryProvider.get(), 4);
    }

    public final FlowBundle flowBundle23() {
        return new FlowBundle((CoreRepository) component.coreRepositoryProvider.get(),
                new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 22),
                new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 23), 23);
    }

    public final StatusWatcher statusWatcher2() {
        return new StatusWatcher((StatusRepository) component.statusRepositoryProvider.get());
    }

    public final SyncInteractor syncInteractor0() {
        return new SyncInteractor((MessageRepository) component.messageRepositoryProvider.get(),
                (NotificationFeedRepository) component.notificationFeedRepositoryProvider.get(),
                (VerificationRepository) component.verificationRepositoryProvider.get(),
                (TournamentRepository) component.tournamentRepositoryProvider.get(), flagHolder(), 0);
    }

    public final ScreenComposite screenComposite() {
        return new ScreenComposite(
                new LiveDataProvider((PromotionRepository) component.promotionRepositoryProvider.get()),
                new FavouritesStore((MatchRepository) component.matchRepositoryProvider.get(), 6),
                new DeltaFetcher((MatchRepository) component.matchRepositoryProvider.get(),
                        (OfferRepository) component.offerRepositoryProvider.get(), 0),
                new FavouritesStore((MatchRepository) component.matchRepositoryProvider.get(), 5));
    }

    public final LanguageStore languageStore() {
        return new LanguageStore(component.keyValueStorage());
    }

    public final PairedAction pairedAction2() {
        return new PairedAction(2, (SessionRepository) component.sessionRepositoryProvider.get(),
                (VerificationRepository) component.verificationRepositoryProvider.get());
    }

    public final PaymentAction paymentAction15() {
        return new PaymentAction((PaymentRepository) component.paymentRepositoryProvider.get(), 15);
    }

    public final ProfileRepository profileRepository() {
        return new ProfileRepository((ProfileDataRepository) component.profileDataRepositoryProvider.get());
    }

    public final SimpleInteractor simpleInteractor3() {
        component.messageRepositoryProvider.get();
        component.notificationFeedRepositoryProvider.get();
        return new SimpleInteractor(3);
    }

    public final ScreenSource screenSource4() {
        return new ScreenSource(flowBundle8());
    }

    public final FeatureAction featureAction2() {
        return new FeatureAction((VerificationRepository) component.verificationRepositoryProvider.get(), 2);
    }

    public final StatusInteractor statusInteractor() {
        return new StatusInteractor((OfferRepository) component.offerRepositoryProvider.get());
    }

    /**
     * Creates a ThemeUtil from the Application but discards it; only the constructor's side
     * effects remain, and the returned converter uses id 13.
     */
    public final SelectionListConverter selectionListConverter13() {
        Application application = RegisterConfigHolder.requireApplication(component.applicationModule.context);
        new ThemeUtil(application);
        return new SelectionListConverter(13);
    }

    /**
     * The message repository is fetched and its result discarded; only the offer and verification
     * repositories reach the use case.
     */
    public final CasinoConfigUseCase casinoConfigUseCase2() {
        OfferRepository offerRepository = (OfferRepository) component.offerRepositoryProvider.get();
        component.messageRepositoryProvider.get();
        VerificationRepository verificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        return new CasinoConfigUseCase(2, offerRepository, verificationRepository);
    }

    public final FeatureLoader featureLoader3() {
        return new FeatureLoader((VerificationRepository) component.verificationRepositoryProvider.get());
    }

    public final ScreenSource screenSource5() {
        return new ScreenSource(new FavouritesStore((MatchRepository) component.matchRepositoryProvider.get(), 7));
    }

    public final FavouritesStore favouritesStore4() {
        return new FavouritesStore((MatchRepository) component.matchRepositoryProvider.get(), 4);
    }

    public final DeltaFetcher deltaFetcher2() {
        return new DeltaFetcher((MatchRepository) component.matchRepositoryProvider.get(),
                (OfferRepository) component.offerRepositoryProvider.get(), 2);
    }

    public final FeatureAction featureAction5() {
        return new FeatureAction((VerificationRepository) component.verificationRepositoryProvider.get(), 5);
    }

    public final FormInput formInput2() {
        WidgetRepository widgetRepository = (WidgetRepository) component.widgetRepositoryProvider.get();
        FormInput formInput = new FormInput();
        formInput.widgetRepository = widgetRepository;
        return formInput;
    }

    public final ConfigRepository configRepository7() {
        return new ConfigRepository((MatchRepository) component.matchRepositoryProvider.get());
    }

    public final SimpleInteractor simpleInteractor17() {
        component.matchRepositoryProvider.get();
        return new SimpleInteractor(17);
    }

    public final FavouritesStore favouritesStore13() {
        return new FavouritesStore((MatchRepository) component.matchRepositoryProvider.get(), 13);
    }

    /**
     * The offer repository is fetched and its result discarded; arenaEventStore2 builds the same
     * store without that call.
     */
    public final ArenaEventStore arenaEventStore() {
        PromotionRepository promotionRepository = (PromotionRepository) component.promotionRepositoryProvider.get();
        MatchRepository matchRepository = (MatchRepository) component.matchRepositoryProvider.get();
        component.offerRepositoryProvider.get();
        return new ArenaEventStore(promotionRepository, matchRepository);
    }

    public final LanguageProvider languageProvider() {
        return new LanguageProvider(new BetUseCase(6, (MarketRepository) component.marketRepositoryProvider.get(),
                (PreferencesRepository) component.preferencesRepositoryProvider.get()), new FlowMode(0));
    }

    public final TransactionUseCase transactionUseCase() {
        return new TransactionUseCase(component.keyValueStorage());
    }

    public final ConfigRepository configRepository8() {
        return new ConfigRepository((MatchRepository) component.matchRepositoryProvider.get());
    }

    public final ScreenSource screenSource6() {
        return new ScreenSource(new FavouritesStore((MatchRepository) component.matchRepositoryProvider.get(), 8));
    }

    public final ArenaEventStore arenaEventStore2() {
        return new ArenaEventStore((PromotionRepository) component.promotionRepositoryProvider.get(),
                (MatchRepository) component.matchRepositoryProvider.get());
    }

    public final FlowBundle flowBundle0() {
        return new FlowBundle((CoreRepository) component.coreRepositoryProvider.get(), flagHolder(),
                (VerificationRepository) component.verificationRepositoryProvider.get(), 0);
    }

    public final BetSlipRepository betSlipRepository2() {
        return new BetSlipRepository((MarketRepository) component.marketRepositoryProvider.get(), 2);
    }

    public final MergeInteractor mergeInteractor() {
        return new MergeInteractor((MatchRepository) component.matchRepositoryProvider.get(),
                (NotificationFeedRepository) component.notificationFeedRepositoryProvider.get(),
                (MessageRepository) component.messageRepositoryProvider.get());
    }

    public final ItemHistoryFilter itemHistoryFilter() {
        return new ItemHistoryFilter((ItemRepository) component.itemRepositoryProvider.get());
    }

    public final ScreenQuotes screenQuotes() {
        return new ScreenQuotes((CasinoDataRepository) component.casinoDataRepositoryProvider.get(),
                addFavouriteUseCase4());
    }

    public final LanguageStorage languageStorage5() {
        return new LanguageStorage((CoreRepository) component.coreRepositoryProvider.get(), 5);
    }

    public final BalanceUseCase balanceUseCase0() {
        return new BalanceUseCase((CoreRepository) component.coreRepositoryProvider.get(),
                (SessionRepository) component.sessionRepositoryProvider.get(), 0);
    }

    public final PaymentFetcher paymentFetcher2() {
        return new PaymentFetcher((PaymentRepository) component.paymentRepositoryProvider.get());
    }

    public final DataPipeline dataPipeline2() {
        return new DataPipeline((NotificationFeedRepository) component.notificationFeedRepositoryProvider.get(),
                (MessageRepository) component.messageRepositoryProvider.get(),
                (OfferRepository) component.offerRepositoryProvider.get());
    }

    public final EventFilter eventRepositoryFilter() {
        return new EventFilter((EventRepository) component.eventRepositoryProvider.get());
    }

    public final ScreenPair screenPair2() {
        return new ScreenPair((CasinoDataRepository) component.casinoDataRepositoryProvider.get(), flowBundle14());
    }

    public final LanguageStore languageStore2() {
        return new LanguageStore(component.keyValueStorage());
    }

    public final DepositStore depositStore2() {
        return new DepositStore((WalletRepository) component.walletRepositoryProvider.get(),
                new DepositRepository((WalletRepository) component.walletRepositoryProvider.get(), 2));
    }

    public final OddsRepository oddsRepository7() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 7);
    }

    public final NotificationLoader notificationLoader() {
        return new NotificationLoader(
                (NotificationFeedRepository) component.notificationFeedRepositoryProvider.get());
    }

    public final PaymentLister paymentLister() {
        return new PaymentLister((PaymentRepository) component.paymentRepositoryProvider.get());
    }

    public final FeatureBundle featureBundle() {
        return new FeatureBundle(liveDataProvider(),
                new LiveDataProvider((PromotionRepository) component.promotionRepositoryProvider.get()),
                new FavouritesStore((MatchRepository) component.matchRepositoryProvider.get(), 12));
    }

    public final LanguageStore languageStore3() {
        return new LanguageStore(component.keyValueStorage());
    }

    public final PairedAction pairedAction3() {
        return new PairedAction(3, (VerificationRepository) component.verificationRepositoryProvider.get(),
                (WalletRepository) component.walletRepositoryProvider.get());
    }

    public final UnitStore unitStore3() {
        return new UnitStore((UnitRepository) component.unitRepositoryProvider.get());
    }

    public final PairedAction pairedAction8() {
        return new PairedAction(8, (NotificationFeedRepository) component.notificationFeedRepositoryProvider.get(),
                (MessageRepository) component.messageRepositoryProvider.get());
    }

    public final CoreAction coreAction19() {
        return new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 19);
    }

    public final BetUseCase betUseCase9() {
        return new BetUseCase(new FavouritesStore((MatchRepository) component.matchRepositoryProvider.get(), 16), 9);
    }

    public final FlowBundle flowBundle16() {
        return new FlowBundle((MatchRepository) component.matchRepositoryProvider.get(),
                (LocaleRepository) component.localeRepositoryProvider.get(),
                (NavigationRepository) component.navigationRepositoryProvider.get(), 16);
    }

    public final OddsRepository oddsRepository1() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 1);
    }

    public final LiveDataProvider liveDataProvider() {
        return new LiveDataProvider((PromotionRepository) component.promotionRepositoryProvider.get());
    }

    public final FlowWatcher flowWatcher() {
        return new FlowWatcher((VerificationRepository) component.verificationRepositoryProvider.get());
    }

    public final NotificationRepository notificationRepository() {
        return new NotificationRepository(
                (NotificationFeedRepository) component.notificationFeedRepositoryProvider.get());
    }

    public final SourceLoader appStorageLoader() {
        return new SourceLoader(
                new AppStorage(RegisterConfigHolder.requireApplication(component.applicationModule.context)));
    }

    public final FavouritesStore favouritesStore2() {
        return new FavouritesStore((MatchRepository) component.matchRepositoryProvider.get(), 2);
    }

    public final FeatureBundle featureBundle3() {
        return new FeatureBundle((CoreRepository) component.coreRepositoryProvider.get(), pairedAction9(),
                new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 13),
                new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 12), 3);
    }

    public final CompositeLoader compositeLoader2() {
        return new CompositeLoader((LocaleRepository) component.localeRepositoryProvider.get(),
                new LocaleLoader((LocaleRepository) component.localeRepositoryProvider.get(), 0));
    }

    public final ChangeTracker changeTracker0() {
        return new ChangeTracker((RegionRepository) component.regionRepositoryProvider.get(),
                (SessionRepository) component.sessionRepositoryProvider.get(), 0);
    }

    public final DepositSync depositSync() {
        return new DepositSync((WalletRepository) component.walletRepositoryProvider.get());
    }

    public final GameFilter gameFilter() {
        return new GameFilter((TournamentRepository) component.tournamentRepositoryProvider.get());
    }

    public final SportsDataSource sportsDataSource6() {
        return new SportsDataSource(component.keyValueStorage());
    }

    public final LocaleLoader localeLoader2() {
        return new LocaleLoader((LocaleRepository) component.localeRepositoryProvider.get(), 2);
    }

    public final FlowBundle flowBundle17() {
        return new FlowBundle((CasinoDataRepository) component.casinoDataRepositoryProvider.get(), pairedAction13(),
                gamesLoader2(), 17);
    }

    public final OddsRepository oddsRepository14() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 14);
    }

    /**
     * The key-value storage is fetched and its result discarded; the odds repository passed in
     * comes from the variant with id 24.
     */
    public final FavouritesUseCase favouritesUseCase4() {
        RegionRepository regionRepository = (RegionRepository) component.regionRepositoryProvider.get();
        VerificationRepository verificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        component.keyValueStorage();
        OddsRepository oddsRepository = oddsRepository24();
        return new FavouritesUseCase(regionRepository, verificationRepository, oddsRepository, 4);
    }

    public final DepositSync depositSync2() {
        return new DepositSync((WalletRepository) component.walletRepositoryProvider.get());
    }

    public final FeatureLoader featureLoader4() {
        return new FeatureLoader((VerificationRepository) component.verificationRepositoryProvider.get());
    }

    /**
     * Wraps a ContextSource that combines the Application, the core repository and a fresh
     * FlagHolder.
     */
    public final WrappedAction contextSourceAction() {
        return new WrappedAction(
                new ContextSource(RegisterConfigHolder.requireApplication(component.applicationModule.context),
                        (CoreRepository) component.coreRepositoryProvider.get(), flagHolder()));
    }

    public final SourceLoader regionLoader() {
        return new SourceLoader((RegionRepository) component.regionRepositoryProvider.get());
    }

    /**
     * Every flagHolder() call here creates a new holder, so the CheckRunner, the nested FlowBundle
     * (id 6) and the use case itself each keep separate flag state over the same session
     * repository.
     */
    public final VerificationUseCase verificationUseCase2() {
        return new VerificationUseCase(
                new CheckRunner(flagHolder(), (CoreRepository) component.coreRepositoryProvider.get()),
                component.contextHolder(),
                new FlowBundle(flagHolder(), component.contextHolder(),
                        (CoreRepository) component.coreRepositoryProvider.get(), 6),
                flagHolder(), (CoreRepository) component.coreRepositoryProvider.get());
    }

    public final ConfigBundle configBundle3() {
        CasinoDataRepository casinoDataRepository =
                (CasinoDataRepository) component.casinoDataRepositoryProvider.get();
        AddFavouriteUseCase addFavouriteUseCase = addFavouriteUseCase9();
        FlowBundle flowBundle = flowBundle16();
        component.keyValueStorage();
        PreferencesRepository preferencesRepository =
                (PreferencesRepository) component.preferencesRepositoryProvider.get();
        SettingsReader settingsReader = new SettingsReader(preferencesRepository);
        GamesLoader gamesLoader = gamesLoader2();
        NavigationRepository navigationRepository =
                (NavigationRepository) component.navigationRepositoryProvider.get();
        return new ConfigBundle(casinoDataRepository, addFavouriteUseCase, flowBundle, settingsReader, gamesLoader,
                navigationRepository);
    }

    public final CasinoConfigUseCase casinoConfigUseCase0() {
        return new CasinoConfigUseCase(0, (CasinoDataRepository) component.casinoDataRepositoryProvider.get(),
                (RegionRepository) component.regionRepositoryProvider.get());
    }

    public final GameSorter gameSorter() {
        return new GameSorter((TournamentRepository) component.tournamentRepositoryProvider.get());
    }

    public final ConfigRepository configRepository9() {
        return new ConfigRepository((MatchRepository) component.matchRepositoryProvider.get());
    }

    public final LanguageStorage languageStorage2() {
        return new LanguageStorage((CoreRepository) component.coreRepositoryProvider.get(), 2);
    }

    public final NotificationLoader notificationLoader2() {
        return new NotificationLoader(
                (NotificationFeedRepository) component.notificationFeedRepositoryProvider.get());
    }

    public final DepositRepository depositRepository4() {
        return new DepositRepository((WalletRepository) component.walletRepositoryProvider.get(), 4);
    }

    public final EventAggregator eventAggregator() {
        return new EventAggregator((EventRepository) component.eventRepositoryProvider.get());
    }

    public final PairedAction pairedAction24() {
        return new PairedAction(24, (RegionRepository) component.regionRepositoryProvider.get(), flagHolder());
    }

    public final SimpleInteractor simpleInteractor9() {
        component.paymentRepositoryProvider.get();
        return new SimpleInteractor(9);
    }

    public final ListInteractor listInteractor2() {
        return new ListInteractor((OfferRepository) component.offerRepositoryProvider.get());
    }

    public final SportsDataSource sportsDataSource7() {
        return new SportsDataSource(component.keyValueStorage());
    }

    public final FavouritesStore favouritesStore11() {
        return new FavouritesStore((MatchRepository) component.matchRepositoryProvider.get(), 11);
    }

    public final CoreAction coreAction8() {
        return new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 8);
    }

    /**
     * balanceUseCase0 is built and then discarded; the action is built from the payment repository
     * alone.
     */
    public final PaymentAction paymentAction0() {
        PaymentRepository paymentRepository = (PaymentRepository) component.paymentRepositoryProvider.get();
        balanceUseCase0();
        return new PaymentAction(paymentRepository, 0);
    }

    public final OddsRepository oddsRepository19() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 19);
    }

    public final EventFilter eventFeedFilter() {
        return new EventFilter((EventFeedRepository) component.eventFeedRepositoryProvider.get());
    }

    public final ConfigRepository configRepository10() {
        return new ConfigRepository((MatchRepository) component.matchRepositoryProvider.get());
    }

    /**
     * FlagHolder is never cached, so each caller gets its own instance with id 10. Code that
     * expects shared flags has to pass one instance around rather than call this again.
     */
    public final FlagHolder flagHolder() {
        return new FlagHolder((SessionRepository) component.sessionRepositoryProvider.get(), 10);
    }

    public final SimpleInteractor simpleInteractor13() {
        component.notificationFeedRepositoryProvider.get();
        return new SimpleInteractor(13);
    }

    public final PaymentValidator paymentValidator() {
        return new PaymentValidator((PaymentRepository) component.paymentRepositoryProvider.get(),
                (CoreRepository) component.coreRepositoryProvider.get());
    }

    public final ProviderBundle providerBundle0() {
        return new ProviderBundle((RegionRepository) component.regionRepositoryProvider.get(),
                (CoreRepository) component.coreRepositoryProvider.get(), new SelectionListConverter(12),
                selectionListConverter13(),
                new AppStorage(RegisterConfigHolder.requireApplication(component.applicationModule.context)), 0);
    }

    /**
     * The region repository is fetched three times and only the first result is used; the other
     * two calls are kept for their provider side effects only.
     */
    public final OddsRepository oddsRepository24() {
        RegionRepository regionRepository = (RegionRepository) component.regionRepositoryProvider.get();
        component.regionRepositoryProvider.get();
        component.regionRepositoryProvider.get();
        return new OddsRepository(regionRepository, 24);
    }

    public final FlowWatcher flowWatcher2() {
        return new FlowWatcher((VerificationRepository) component.verificationRepositoryProvider.get());
    }

    public final EventAggregator eventAggregator2() {
        return new EventAggregator((EventRepository) component.eventRepositoryProvider.get());
    }

    public final GamesLoader gamesLoader2() {
        return new GamesLoader((CasinoDataRepository) component.casinoDataRepositoryProvider.get());
    }

    public final OwnerHolder ownerHolder() {
        return new OwnerHolder((ContentRepository) component.contentRepositoryProvider.get());
    }

    /**
     * This overload passes a SimpleInteractor with id 10 in place of a numeric variant id.
     */
    public final PaymentAction paymentActionWithInteractor() {
        return new PaymentAction((PaymentRepository) component.paymentRepositoryProvider.get(),
                new SimpleInteractor(10));
    }

    public final FavouritesStore favouritesStore1() {
        return new FavouritesStore((MatchRepository) component.matchRepositoryProvider.get(), 1);
    }

    public final FavouritesStore favouritesStore10() {
        return new FavouritesStore((MatchRepository) component.matchRepositoryProvider.get(), 10);
    }

    public final ConfigUseCase configUseCase() {
        return new ConfigUseCase((RegionRepository) component.regionRepositoryProvider.get());
    }

    public final EventAdapter eventAdapter() {
        return new EventAdapter((EventRepository) component.eventRepositoryProvider.get(), 22);
    }

    public final WrappedAction signalAction() {
        return new WrappedAction((SignalRepository) component.signalRepositoryProvider.get());
    }

    public final FavouritesStore favouritesStore3() {
        return new FavouritesStore((MatchRepository) component.matchRepositoryProvider.get(), 3);
    }

    /**
     * The inner interactor has id 5 and the outer one has id 7, so the returned object wraps a
     * separate instance.
     */
    public final SimpleInteractor simpleInteractor7() {
        component.paymentRepositoryProvider.get();
        SimpleInteractor interactor = new SimpleInteractor(5);
        return new SimpleInteractor(interactor, 7);
    }

    public final GameMatcher gameMatcher() {
        return new GameMatcher((TournamentRepository) component.tournamentRepositoryProvider.get());
    }

    public final BetUseCase betUseCase3() {
        return new BetUseCase(3, (StatusRepository) component.statusRepositoryProvider.get(),
                (VerificationRepository) component.verificationRepositoryProvider.get());
    }

    public final OddsRepository oddsRepository3() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 3);
    }

    public final EventAggregator eventAggregator3() {
        return new EventAggregator((EventRepository) component.eventRepositoryProvider.get());
    }

    public final ProviderBundle providerBundle1() {
        return new ProviderBundle((RegionRepository) component.regionRepositoryProvider.get(),
                (CoreRepository) component.coreRepositoryProvider.get(), new SelectionListConverter(12),
                selectionListConverter13(),
                new AppStorage(RegisterConfigHolder.requireApplication(component.applicationModule.context)), 1);
    }

    public final OddsRepository oddsRepository17() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 17);
    }

    /**
     * Argument order is positional and must match the SettingsBundle constructor. Each of the two
     * BetSlipRepository objects with id 6 is built separately, one of them wrapped in a
     * WrappedAction.
     */
    public final SettingsBundle settingsBundle() {
        return new SettingsBundle(new IndexedHandler(4), new IndexedHandler(10), new RepositoryHandler(),
                new IndexedHandler(11), new IndexedHandler(0), new IndexedHandler(6), new IndexedHandler(7),
                new IndexedHandler(9), new IndexedHandler(8), new IndexedHandler(5), new IndexedHandler(2),
                new BetSlipRepository((MarketRepository) component.marketRepositoryProvider.get(), 6),
                new IndexedHandler(14), new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 28),
                new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 27),
                new WrappedAction(
                        new BetSlipRepository((MarketRepository) component.marketRepositoryProvider.get(), 6)),
                new IndexedHandler(13), new IndexedHandler(1),
                new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 15),
                (CoreRepository) component.coreRepositoryProvider.get());
    }

    public final FavouritesUseCase favouritesUseCase3() {
        ItemRepository itemRepository = (ItemRepository) component.itemRepositoryProvider.get();
        FlowBundle flowBundle = flowBundle8();
        CasinoConfigUseCase casinoConfigUseCase = casinoConfigUseCase0();
        component.regionRepositoryProvider.get();
        return new FavouritesUseCase(itemRepository, flowBundle, casinoConfigUseCase, 3);
    }

    public final FeatureBundle featureBundle19() {
        return new FeatureBundle((VerificationRepository) component.verificationRepositoryProvider.get(), flagHolder(),
                (CoreRepository) component.coreRepositoryProvider.get(),
                new SessionLoader(
                        new FeatureAction((VerificationRepository) component.verificationRepositoryProvider.get(), 7),
                        (CoreRepository) component.coreRepositoryProvider.get()),
                19);
    }

    public final OddsRepository oddsRepository5() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 5);
    }

    public final FeatureLoader featureLoader5() {
        return new FeatureLoader((VerificationRepository) component.verificationRepositoryProvider.get());
    }

    public final CasinoConfigUseCase casinoConfigUseCase() {
        return new CasinoConfigUseCase((RegionRepository) component.regionRepositoryProvider.get(),
                new SelectionListConverter(12), selectionListConverter13(),
                new AppStorage(RegisterConfigHolder.requireApplication(component.applicationModule.context)));
    }

    public final ContentCheck contentCheck() {
        return new ContentCheck((ContentRepository) component.contentRepositoryProvider.get());
    }

    public final PairedAction pairedAction9() {
        return new PairedAction(9, (CoreRepository) component.coreRepositoryProvider.get(),
                new ProfileUseCase((CoreRepository) component.coreRepositoryProvider.get(), balanceUseCase1()));
    }

    public final PairedAction pairedAction11() {
        return new PairedAction(11, (MatchRepository) component.matchRepositoryProvider.get(),
                new DeltaFetcher((MatchRepository) component.matchRepositoryProvider.get(),
                        (OfferRepository) component.offerRepositoryProvider.get(), 1));
    }

    public final OddsRepository oddsRepository6() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 6);
    }

    public final ItemHistory itemHistory2() {
        return new ItemHistory((ItemRepository) component.itemRepositoryProvider.get());
    }

    public final ConfigRepository configRepository11() {
        return new ConfigRepository((MatchRepository) component.matchRepositoryProvider.get());
    }

    public final FormOutput formOutput() {
        WidgetRepository widgetRepository = (WidgetRepository) component.widgetRepositoryProvider.get();
        FormOutput formOutput = new FormOutput();
        formOutput.widgetRepository = widgetRepository;
        return formOutput;
    }

    public final BetSlipRepository betSlipRepository4() {
        return new BetSlipRepository((MarketRepository) component.marketRepositoryProvider.get(), 4);
    }

    public final PairedAction pairedAction19() {
        return new PairedAction(19, (WidgetRepository) component.widgetRepositoryProvider.get(),
                new PairedAction(20, (SessionRepository) component.sessionRepositoryProvider.get(),
                        (WidgetRepository) component.widgetRepositoryProvider.get()));
    }

    public final StreamPipeline streamPipeline3() {
        return new StreamPipeline((StreamRepository) component.streamRepositoryProvider.get(), virtualEventUseCase(),
                (LocaleRepository) component.localeRepositoryProvider.get(), 3);
    }

    public final OddsRepository oddsRepository12() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 12);
    }

    public final ItemHistoryFilter itemHistoryFilter2() {
        return new ItemHistoryFilter((ItemRepository) component.itemRepositoryProvider.get());
    }

    public final LocaleListLoader localeListLoader3() {
        return new LocaleListLoader((LocaleRepository) component.localeRepositoryProvider.get());
    }

    /**
     * Builds a two-level PairedAction with outer id 13 and inner id 15. It calls flowBundle16 on
     * every build, so each caller of pairedAction13 gets a fresh chain.
     */
    public final PairedAction pairedAction13() {
        return new PairedAction(13, (CasinoDataRepository) component.casinoDataRepositoryProvider.get(),
                new PairedAction(15, (CasinoDataRepository) component.casinoDataRepositoryProvider.get(),
                        flowBundle16()));
    }

    public final WrappedAction coreWrappedAction() {
        return new WrappedAction(new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 0));
    }

    public final BalanceUseCase balanceUseCase1() {
        return new BalanceUseCase((CoreRepository) component.coreRepositoryProvider.get(),
                (SessionRepository) component.sessionRepositoryProvider.get(), 1);
    }

    public final OddsRepository oddsRepository13() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 13);
    }

    public final GameSorter gameSorter2() {
        return new GameSorter((TournamentRepository) component.tournamentRepositoryProvider.get());
    }

    public final BonusRepository bonusRepository() {
        return new BonusRepository((CoreRepository) component.coreRepositoryProvider.get());
    }

    /**
     * The second casino data repository fetch and the flowBundle16 build are both discarded; the
     * use case is built from the first repository and id 9.
     */
    public final AddFavouriteUseCase addFavouriteUseCase9() {
        CasinoDataRepository casinoDataRepository =
                (CasinoDataRepository) component.casinoDataRepositoryProvider.get();
        component.casinoDataRepositoryProvider.get();
        flowBundle16();
        return new AddFavouriteUseCase(casinoDataRepository, 9);
    }

    public final PairedAction pairedAction0() {
        return new PairedAction(0, (CoreRepository) component.coreRepositoryProvider.get(),
                new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 0));
    }

    public final FlowBundle flowBundle13() {
        return new FlowBundle((CasinoDataRepository) component.casinoDataRepositoryProvider.get(), pairedAction13(),
                flowBundle16(), 13);
    }

    public final ConfigUseCase configUseCase2() {
        return new ConfigUseCase((RegionRepository) component.regionRepositoryProvider.get());
    }

    public final FeatureBundle featureBundle10() {
        return new FeatureBundle((NotificationFeedRepository) component.notificationFeedRepositoryProvider.get(),
                (OfflineStorage) component.offlineStorageProvider.get(),
                new PairedAction(21, (MatchRepository) component.matchRepositoryProvider.get(),
                        new StateStore((LocaleRepository) component.localeRepositoryProvider.get(),
                                (NavigationRepository) component.navigationRepositoryProvider.get())),
                (MessageRepository) component.messageRepositoryProvider.get(), 10);
    }

    public final ConfigRepository configRepository12() {
        return new ConfigRepository((MatchRepository) component.matchRepositoryProvider.get());
    }

    public final VirtualEventUseCase virtualEventUseCase() {
        return new VirtualEventUseCase((StreamRepository) component.streamRepositoryProvider.get());
    }

    /**
     * ThemeStorage takes 18 and false at construction, and gets its widget repository by field
     * assignment before it is returned.
     */
    public final ThemeStorage themeStorage() {
        WidgetRepository widgetRepository = (WidgetRepository) component.widgetRepositoryProvider.get();
        ThemeStorage themeStorage = new ThemeStorage(18, false);
        themeStorage.widgetRepository = widgetRepository;
        return themeStorage;
    }

    public final FlowBundle flowBundle8() {
        return new FlowBundle((ItemRepository) component.itemRepositoryProvider.get(),
                (SessionRepository) component.sessionRepositoryProvider.get(),
                (EventRepository) component.eventRepositoryProvider.get(), 8);
    }

    public final ConfigUseCase configUseCase3() {
        return new ConfigUseCase((RegionRepository) component.regionRepositoryProvider.get());
    }

    public final SyncInteractor syncInteractor1() {
        return new SyncInteractor((MessageRepository) component.messageRepositoryProvider.get(),
                (NotificationFeedRepository) component.notificationFeedRepositoryProvider.get(),
                (VerificationRepository) component.verificationRepositoryProvider.get(),
                (TournamentRepository) component.tournamentRepositoryProvider.get(), flagHolder(), 1);
    }

    public final NotificationRepository notificationRepository2() {
        return new NotificationRepository(
                (NotificationFeedRepository) component.notificationFeedRepositoryProvider.get());
    }

    public final LocaleListLoader localeListLoader4() {
        return new LocaleListLoader((LocaleRepository) component.localeRepositoryProvider.get());
    }

    public final FlowBundle flowBundle22() {
        return new FlowBundle((SessionRepository) component.sessionRepositoryProvider.get(), indexedHandlers(),
                (WidgetRepository) component.widgetRepositoryProvider.get(), 22);
    }

    public final ChangeTracker changeTracker1() {
        return new ChangeTracker((RegionRepository) component.regionRepositoryProvider.get(),
                (SessionRepository) component.sessionRepositoryProvider.get(), 1);
    }

    public final OddsRepository oddsRepository15() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 15);
    }

    public final FeatureAction featureAction6() {
        return new FeatureAction((VerificationRepository) component.verificationRepositoryProvider.get(), 6);
    }

    public final AccountCheckWorker accountCheckWorker2() {
        return new AccountCheckWorker((ContentRepository) component.contentRepositoryProvider.get());
    }

    public final FavouritesStore favouritesStore0() {
        return new FavouritesStore((MatchRepository) component.matchRepositoryProvider.get(), 0);
    }

    public final DepositRepository depositRepository0() {
        return new DepositRepository((WalletRepository) component.walletRepositoryProvider.get(), 0);
    }

    public final RegionValidator regionValidator() {
        return new RegionValidator((RegionRepository) component.regionRepositoryProvider.get());
    }

    public final OddsRepository oddsRepository25() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 25);
    }

    public final LanguageStorage languageStorage3() {
        return new LanguageStorage((CoreRepository) component.coreRepositoryProvider.get(), 3);
    }

    public final ConfigRepository configRepository13() {
        return new ConfigRepository((MatchRepository) component.matchRepositoryProvider.get());
    }

    public final CoreAction coreAction4() {
        return new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 4);
    }

    public final CoreAction coreAction16() {
        return new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 16);
    }

    public final FeatureBundle featureBundle1() {
        return new FeatureBundle((NotificationFeedRepository) component.notificationFeedRepositoryProvider.get(),
                (MessageRepository) component.messageRepositoryProvider.get(),
                (TournamentRepository) component.tournamentRepositoryProvider.get(), flagHolder(), 1);
    }

    public final BetUseCase betUseCase4() {
        return new BetUseCase(4, (SignalRepository) component.signalRepositoryProvider.get(),
                (CoreRepository) component.coreRepositoryProvider.get());
    }

    public final PaymentLister paymentLister2() {
        return new PaymentLister((PaymentRepository) component.paymentRepositoryProvider.get());
    }

    public final PaymentLister paymentLister3() {
        return new PaymentLister((PaymentRepository) component.paymentRepositoryProvider.get());
    }

    public final PairedAction pairedAction5() {
        return new PairedAction(5, (CoreRepository) component.coreRepositoryProvider.get(),
                new LanguageStorage((CoreRepository) component.coreRepositoryProvider.get(), 4));
    }

    public final FeatureBundle paymentFeatureBundle() {
        return new FeatureBundle((PaymentRepository) component.paymentRepositoryProvider.get(),
                component.keyValueStorage(), balanceUseCase0(), new FlowMode(0),
                (ContentRepository) component.contentRepositoryProvider.get());
    }

    public final SelectionHolder selectionHolder() {
        return new SelectionHolder((MatchRepository) component.matchRepositoryProvider.get(),
                (NotificationFeedRepository) component.notificationFeedRepositoryProvider.get(),
                new NotificationLoader(
                        (NotificationFeedRepository) component.notificationFeedRepositoryProvider.get()));
    }

    public final FlowBundle signalFlowBundle() {
        return new FlowBundle((SignalRepository) component.signalRepositoryProvider.get(), flagHolder(),
                (CoreRepository) component.coreRepositoryProvider.get());
    }

    public final PaymentAction paymentAction12() {
        return new PaymentAction((PaymentRepository) component.paymentRepositoryProvider.get(), 12);
    }

    public final PaymentStepService paymentStepService() {
        return new PaymentStepService((ContentRepository) component.contentRepositoryProvider.get());
    }

    public final PairedAction pairedAction7() {
        return new PairedAction(7, (DeltaRepository) component.deltaRepositoryProvider.get(), balanceUseCase0());
    }

    public final FormInput formInput3() {
        WidgetRepository widgetRepository = (WidgetRepository) component.widgetRepositoryProvider.get();
        FormInput formInput = new FormInput();
        formInput.widgetRepository = widgetRepository;
        return formInput;
    }

    public final SelectionRepository selectionRepository() {
        return new SelectionRepository((MatchRepository) component.matchRepositoryProvider.get());
    }

    public final BetUseCase betUseCase5() {
        return new BetUseCase(5, (SignalRepository) component.signalRepositoryProvider.get(), flagHolder());
    }

    public final PaymentLister paymentLister4() {
        return new PaymentLister((PaymentRepository) component.paymentRepositoryProvider.get());
    }

    public final ConfigUseCase configUseCase4() {
        return new ConfigUseCase((RegionRepository) component.regionRepositoryProvider.get());
    }

    public final LanguageStorage languageStorage0() {
        return new LanguageStorage((CoreRepository) component.coreRepositoryProvider.get(), 0);
    }

    /**
     * Also fetches the casino data repository again and calls requireApplication, discarding both
     * results; this call fails early if the application context is not set.
     */
    public final CompositeInteractor compositeInteractor2() {
        CasinoDataRepository casinoDataRepository =
                (CasinoDataRepository) component.casinoDataRepositoryProvider.get();
        CoreRepository coreRepository = (CoreRepository) component.coreRepositoryProvider.get();
        FlowBundle quoteFlow = flowBundle14();
        FlowBundle casinoFlow = flowBundle13();
        BalanceUseCase balanceUseCase = balanceUseCase0();
        SettingsReader settingsReader = component.settingsReader();
        component.casinoDataRepositoryProvider.get();
        RegisterConfigHolder.requireApplication(component.applicationModule.context);
        FlowBundle gamesFlow = flowBundle17();
        return new CompositeInteractor(casinoDataRepository, coreRepository, quoteFlow, casinoFlow, balanceUseCase,
                settingsReader, gamesFlow, 2);
    }

    public final MergeInteractor mergeInteractor2() {
        return new MergeInteractor((MatchRepository) component.matchRepositoryProvider.get(),
                (NotificationFeedRepository) component.notificationFeedRepositoryProvider.get(),
                (MessageRepository) component.messageRepositoryProvider.get());
    }

    public final ZoneLoader zoneLoader() {
        return new ZoneLoader(
                new CheckRunner((CoreRepository) component.coreRepositoryProvider.get(), flagHolder(), 3),
                (CoreRepository) component.coreRepositoryProvider.get());
    }

    public final PaymentStepService paymentStepService2() {
        return new PaymentStepService((ContentRepository) component.contentRepositoryProvider.get());
    }

    public final ConfigUseCase configUseCase5() {
        return new ConfigUseCase((RegionRepository) component.regionRepositoryProvider.get());
    }

    public final FlowBundle verificationFlowBundle() {
        return new FlowBundle((CoreRepository) component.coreRepositoryProvider.get(),
                (VerificationRepository) component.verificationRepositoryProvider.get(), flowBundle0());
    }

    public final DatabaseQueue databaseQueue() {
        return new DatabaseQueue((CacheDatabase) component.cacheDatabaseProvider.get());
    }

    public final SelectionUseCase selectionUseCase() {
        return new SelectionUseCase((MatchRepository) component.matchRepositoryProvider.get());
    }

    public final PaymentAction paymentAction2() {
        return new PaymentAction((PaymentRepository) component.paymentRepositoryProvider.get(), 2);
    }

    public final BonusRepository bonusRepository2() {
        return new BonusRepository((CoreRepository) component.coreRepositoryProvider.get());
    }

    public final BonusRepository bonusRepository3() {
        return new BonusRepository((CoreRepository) component.coreRepositoryProvider.get());
    }

    public final FormState formState2() {
        WidgetRepository widgetRepository = (WidgetRepository) component.widgetRepositoryProvider.get();
        FormState formState = new FormState();
        formState.widgetRepository = widgetRepository;
        return formState;
    }

    public final IndexedHandler indexedHandler15() {
        component.casinoDataRepositoryProvider.get();
        return new IndexedHandler(15);
    }

    public final SportRepository sportRepository() {
        return new SportRepository((MatchRepository) component.matchRepositoryProvider.get());
    }

    public final PaymentLister paymentLister5() {
        return new PaymentLister((PaymentRepository) component.paymentRepositoryProvider.get());
    }

    public final OddsRepository oddsRepository18() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 18);
    }

    /**
     * Builds the main coordinator graph. The order of provider calls is preserved because some
     * getters are called only for their side effects; the constructor arguments are positional, so
     * any reorder must match MainCoordinator exactly.
     */
    public final MainCoordinator mainCoordinator() {
        // The result is discarded; the coordinator later receives its own key-value storage fetch.
        component.keyValueStorage();
        SessionRepository sessionRepository = (SessionRepository) component.sessionRepositoryProvider.get();
        CoordinatorAction coordinatorAction = new CoordinatorAction(sessionRepository, 1);
        FlowBundle applicationFlow = flowBundle11();
        TournamentRepository tournamentRepository =
                (TournamentRepository) component.tournamentRepositoryProvider.get();
        GameMatcher gameMatcher = new GameMatcher(tournamentRepository);
        VerificationRepository verificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        KeyValueStorage gateStorage = component.keyValueStorage();
        FeatureGate featureGate = new FeatureGate(verificationRepository, gateStorage, 0);
        FeatureBundle sessionBundle = featureBundle19();
        BetUseCase betUseCase = betUseCase3();
        VerificationRepository messageVerificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        MessageRepository messageRepository = (MessageRepository) component.messageRepositoryProvider.get();
        FeatureBundle notificationBundle = featureBundle1();
        FlowBundle messageFlow = new FlowBundle(messageVerificationRepository, messageRepository, notificationBundle);
        BalanceUseCase balanceUseCase = balanceUseCase1();
        FavouritesUseCase favouritesUseCase = favouritesUseCase4();
        MarketRepository marketRepository = (MarketRepository) component.marketRepositoryProvider.get();
        VerificationRepository coordinatorVerificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        PairedAction sessionAction = pairedAction2();
        KeyValueStorage keyValueStorage = component.keyValueStorage();
        // taskPair is called twice: the first result backs the CasinoRepository with id 1, and the
        // second is passed on directly, so the two never share a RemoteApi or RedirectTask.
        TaskPair taskPair = taskPair();
        CasinoRepository casinoRepository = new CasinoRepository(1, taskPair);
        MarketRepository toggleMarketRepository = (MarketRepository) component.marketRepositoryProvider.get();
        FeatureToggle featureToggle = new FeatureToggle(toggleMarketRepository, 0);
        TaskPair secondTaskPair = taskPair();
        VerificationUseCase verificationUseCase = verificationUseCase();
        FlowBundle verificationFlow = flowBundle0();
        PairedAction contentAction = pairedAction10();
        CoreRepository coreRepository = (CoreRepository) component.coreRepositoryProvider.get();
        RegionRepository regionRepository = (RegionRepository) component.regionRepositoryProvider.get();
        RegionRepository sectionsRegionRepository = (RegionRepository) component.regionRepositoryProvider.get();
        SectionsController sectionsController = new SectionsController(sectionsRegionRepository, 2);
        VerificationRepository actionVerificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        FeatureAction featureAction = new FeatureAction(actionVerificationRepository, 0);
        FeatureBundle contextBundle = featureBundle0();
        VerificationUseCase checkedVerificationUseCase = verificationUseCase2();
        PairedAction walletAction = pairedAction3();
        EventFeedRepository eventFeedRepository = (EventFeedRepository) component.eventFeedRepositoryProvider.get();
        VerificationRepository feedVerificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        PairedAction feedAction = new PairedAction(23, eventFeedRepository, feedVerificationRepository);
        MarketRepository betSlipMarketRepository = (MarketRepository) component.marketRepositoryProvider.get();
        BetSlipRepository betSlipRepository = new BetSlipRepository(betSlipMarketRepository, 1);
        FlagHolder flagHolder = flagHolder();
        MainDatabase mainDatabase = (MainDatabase) component.mainDatabaseProvider.get();
        // PairedAction with id 6 pairs a fresh FlagHolder with the main database.
        PairedAction databaseAction = new PairedAction(6, flagHolder, mainDatabase);
        PairedAction regionAction = pairedAction24();
        // The cache database is fetched and its result discarded.
        component.cacheDatabaseProvider.get();
        VerificationRepository gateVerificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        KeyValueStorage secondGateStorage = component.keyValueStorage();
        // FeatureGate ids 0 and 1 are two distinct gates over the same kind of inputs, each with
        // its own storage fetch.
        FeatureGate secondFeatureGate = new FeatureGate(gateVerificationRepository, secondGateStorage, 1);
        CacheStorage cacheStorage = (CacheStorage) component.cacheStorageProvider.get();
        KeyValueStorage cacheKeyValueStorage = component.keyValueStorage();
        PairedAction cacheAction = new PairedAction(4, cacheStorage, cacheKeyValueStorage);
        return new MainCoordinator(coordinatorAction, applicationFlow, gameMatcher, featureGate, sessionBundle,
                betUseCase, messageFlow, balanceUseCase, favouritesUseCase, marketRepository,
                coordinatorVerificationRepository, sessionAction, keyValueStorage, casinoRepository, featureToggle,
                secondTaskPair, verificationUseCase, verificationFlow, contentAction, coreRepository,
                regionRepository, sectionsController, featureAction, contextBundle, checkedVerificationUseCase,
                walletAction, feedAction, betSlipRepository, databaseAction, regionAction, secondFeatureGate,
                cacheAction);
    }

    public final OddsRepository oddsRepository0() {
        return new OddsRepository((RegionRepository) component.regionRepositoryProvider.get(), 0);
    }

    public final PaymentValidator paymentValidator2() {
        return new PaymentValidator((CoreRepository) component.coreRepositoryProvider.get(),
                (PaymentRepository) component.paymentRepositoryProvider.get());
    }

    public final AddFavouriteUseCase addFavouriteUseCase4() {
        return new AddFavouriteUseCase((CasinoDataRepository) component.casinoDataRepositoryProvider.get(), 4);
    }

    public final DeltaReader deltaReader() {
        return new DeltaReader((DeltaRepository) component.deltaRepositoryProvider.get());
    }

    public final EventAggregator eventAggregator4() {
        return new EventAggregator((EventRepository) component.eventRepositoryProvider.get());
    }

    /**
     * Builds the same graph as mainCoordinator plus the quote flow, composite interactor, profile
     * loader, view-model dependencies and casino extras. The two must be kept in step by hand,
     * because nothing shares their code.
     */
    public final ExtendedCoordinator extendedCoordinator() {
        component.keyValueStorage();
        SessionRepository sessionRepository = (SessionRepository) component.sessionRepositoryProvider.get();
        CoordinatorAction coordinatorAction = new CoordinatorAction(sessionRepository, 1);
        FlowBundle applicationFlow = flowBundle11();
        FlowBundle quoteFlow = flowBundle14();
        TournamentRepository tournamentRepository =
                (TournamentRepository) component.tournamentRepositoryProvider.get();
        GameMatcher gameMatcher = new GameMatcher(tournamentRepository);
        VerificationRepository verificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        KeyValueStorage gateStorage = component.keyValueStorage();
        FeatureGate featureGate = new FeatureGate(verificationRepository, gateStorage, 0);
        FeatureBundle sessionBundle = featureBundle19();
        BetUseCase betUseCase = betUseCase3();
        VerificationRepository messageVerificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        MessageRepository messageRepository = (MessageRepository) component.messageRepositoryProvider.get();
        FeatureBundle notificationBundle = featureBundle1();
        FlowBundle messageFlow = new FlowBundle(messageVerificationRepository, messageRepository, notificationBundle);
        BalanceUseCase balanceUseCase = balanceUseCase1();
        FavouritesUseCase favouritesUseCase = favouritesUseCase4();
        MarketRepository marketRepository = (MarketRepository) component.marketRepositoryProvider.get();
        VerificationRepository actionVerificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        // Uses FeatureAction id 1, where mainCoordinator uses id 0 in this position;
        // secondFeatureAction further down also uses id 0.
        FeatureAction featureAction = new FeatureAction(actionVerificationRepository, 1);
        VerificationRepository coordinatorVerificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        PairedAction sessionAction = pairedAction2();
        OfferRepository offerRepository = (OfferRepository) component.offerRepositoryProvider.get();
        NotificationFeedRepository notificationFeedRepository =
                (NotificationFeedRepository) component.notificationFeedRepositoryProvider.get();
        VerificationRepository interactorVerificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        ArenaEventStore arenaEventStore = arenaEventStore();
        LiveDataProvider liveDataProvider = liveDataProvider();
        FeatureBundle interactorNotificationBundle = featureBundle1();
        MessageRepository interactorMessageRepository = (MessageRepository) component.messageRepositoryProvider.get();
        CompositeInteractor compositeInteractor = new CompositeInteractor(offerRepository, notificationFeedRepository,
                interactorVerificationRepository, arenaEventStore, liveDataProvider, interactorNotificationBundle,
                interactorMessageRepository, 0);
        KeyValueStorage keyValueStorage = component.keyValueStorage();
        ProfileDataRepository profileDataRepository =
                (ProfileDataRepository) component.profileDataRepositoryProvider.get();
        VerificationRepository profileVerificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        ProfileLoader profileLoader = new ProfileLoader(profileDataRepository, profileVerificationRepository);
        TaskPair taskPair = taskPair();
        CasinoRepository casinoRepository = new CasinoRepository(1, taskPair);
        WrappedAction contextAction = contextSourceAction();
        Application application = RegisterConfigHolder.requireApplication(component.applicationModule.context);
        KeyValueStorage dependenciesStorage = component.keyValueStorage();
        // Builds a complete ViewModelDependencies graph nested inside dependenciesFlow (id 5),
        // which makes this builder considerably heavier than mainCoordinator.
        ViewModelDependencies viewModelDependencies = viewModelDependencies();
        FlowBundle dependenciesFlow = new FlowBundle(application, dependenciesStorage, viewModelDependencies, 5);
        MarketRepository toggleMarketRepository = (MarketRepository) component.marketRepositoryProvider.get();
        FeatureToggle featureToggle = new FeatureToggle(toggleMarketRepository, 0);
        TaskPair secondTaskPair = taskPair();
        VerificationUseCase verificationUseCase = verificationUseCase();
        FlowBundle verificationFlow = flowBundle0();
        PairedAction contentAction = pairedAction10();
        CoreRepository coreRepository = (CoreRepository) component.coreRepositoryProvider.get();
        OfferRepository coordinatorOfferRepository = (OfferRepository) component.offerRepositoryProvider.get();
        RegionRepository regionRepository = (RegionRepository) component.regionRepositoryProvider.get();
        RegionRepository sectionsRegionRepository = (RegionRepository) component.regionRepositoryProvider.get();
        SectionsController sectionsController = new SectionsController(sectionsRegionRepository, 2);
        VerificationRepository featureVerificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        FeatureAction secondFeatureAction = new FeatureAction(featureVerificationRepository, 0);
        FeatureBundle contextBundle = featureBundle0();
        VerificationUseCase checkedVerificationUseCase = verificationUseCase2();
        PairedAction walletAction = pairedAction3();
        EventFeedRepository eventFeedRepository = (EventFeedRepository) component.eventFeedRepositoryProvider.get();
        VerificationRepository feedVerificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        PairedAction feedAction = new PairedAction(23, eventFeedRepository, feedVerificationRepository);
        MarketRepository betSlipMarketRepository = (MarketRepository) component.marketRepositoryProvider.get();
        BetSlipRepository betSlipRepository = new BetSlipRepository(betSlipMarketRepository, 1);
        FlagHolder databaseFlags = flagHolder();
        MainDatabase mainDatabase = (MainDatabase) component.mainDatabaseProvider.get();
        PairedAction databaseAction = new PairedAction(6, databaseFlags, mainDatabase);
        PairedAction regionAction = pairedAction24();
        HistoryRepository historyRepository = (HistoryRepository) component.historyRepositoryProvider.get();
        WrappedAction historyAction = new WrappedAction(historyRepository);
        FlagHolder flagHolder = flagHolder();
        CasinoDataRepository casinoDataRepository =
                (CasinoDataRepository) component.casinoDataRepositoryProvider.get();
        AddFavouriteUseCase addFavouriteUseCase = new AddFavouriteUseCase(casinoDataRepository, 7);
        RegionRepository oddsRegionRepository = (RegionRepository) component.regionRepositoryProvider.get();
        // OddsRepository id 8 is built inline here; no separate oddsRepository8 builder exists.
        OddsRepository oddsRepository = new OddsRepository(oddsRegionRepository, 8);
        VerificationRepository gateVerificationRepository =
                (VerificationRepository) component.verificationRepositoryProvider.get();
        KeyValueStorage secondGateStorage = component.keyValueStorage();
        FeatureGate secondFeatureGate = new FeatureGate(gateVerificationRepository, secondGateStorage, 1);
        CacheStorage cacheStorage = (CacheStorage) component.cacheStorageProvider.get();
        KeyValueStorage cacheKeyValueStorage = component.keyValueStorage();
        PairedAction cacheAction = new PairedAction(4, cacheStorage, cacheKeyValueStorage);
        return new ExtendedCoordinator(coordinatorAction, applicationFlow, quoteFlow, gameMatcher, featureGate,
                sessionBundle, betUseCase, messageFlow, balanceUseCase, favouritesUseCase, marketRepository,
                featureAction, coordinatorVerificationRepository, sessionAction, compositeInteractor, keyValueStorage,
                profileLoader, casinoRepository, contextAction, dependenciesFlow, featureToggle, secondTaskPair,
                verificationUseCase, verificationFlow, contentAction, coreRepository, coordinatorOfferRepository,
                regionRepository, sectionsController, secondFeatureAction, contextBundle, checkedVerificationUseCase,
                walletAction, feedAction, betSlipRepository, databaseAction, regionAction, historyAction, flagHolder,
                addFavouriteUseCase, oddsRepository, secondFeatureGate, cacheAction);
    }

    public final LanguageStore languageStore4() {
        return new LanguageStore(component.keyValueStorage());
    }

    public final CoreAction coreAction29() {
        return new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 29);
    }

    /**
     * flowBundle14 builds flowBundle17, and both call pairedAction13, so the two levels hold
     * different PairedAction chains.
     */
    public final FlowBundle flowBundle14() {
        return new FlowBundle((CasinoDataRepository) component.casinoDataRepositoryProvider.get(), pairedAction13(),
                flowBundle17(), 14);
    }

    public final DeltaReader deltaReader2() {
        return new DeltaReader((DeltaRepository) component.deltaRepositoryProvider.get());
    }

    /**
     * The offer repository is fetched only for side effects; messageExport1 skips that call.
     */
    public final MessageExport messageExport0() {
        MessageRepository messageRepository = (MessageRepository) component.messageRepositoryProvider.get();
        component.offerRepositoryProvider.get();
        return new MessageExport(messageRepository, 0);
    }

    public final AddFavouriteUseCase addFavouriteUseCase8() {
        return new AddFavouriteUseCase((CasinoDataRepository) component.casinoDataRepositoryProvider.get(), 8);
    }

    public final SourceLoader localeSourceLoader() {
        return new SourceLoader((LocaleRepository) component.localeRepositoryProvider.get());
    }

    public final DepositRepository depositRepository1() {
        return new DepositRepository((WalletRepository) component.walletRepositoryProvider.get(), 1);
    }

    /**
     * The nested use cases have ids 3 and 4, and each level fetches the event repository
     * separately.
     */
    public final CasinoConfigUseCase casinoConfigUseCase3() {
        return new CasinoConfigUseCase(3, (EventRepository) component.eventRepositoryProvider.get(),
                new CasinoConfigUseCase(4, (EventRepository) component.eventRepositoryProvider.get(),
                        new EventAggregator((EventRepository) component.eventRepositoryProvider.get())));
    }

    public final CoreAction coreAction11() {
        return new CoreAction((CoreRepository) component.coreRepositoryProvider.get(), 11);
    }

    public final MessageExport messageExport1() {
        return new MessageExport((MessageRepository) component.messageRepositoryProvider.get(), 1);
    }

    public final GameFilter gameFilter2() {
        return new GameFilter((TournamentRepository) component.tournamentRepositoryProvider.get());
    }

    public final FlowBundle flowBundle27() {
        return new FlowBundle((NotificationFeedRepository) component.notificationFeedRepositoryProvider.get(),
                flagHolder(), featureBundle1(), 27);
    }

    /**
     * The view-model bindings by view-model class name, the same keys in the same order as
     * HomeActivitySubcomponent.a(); Hilt's view-model factory looks the requested class up here.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(44)
                .put("app.viewmodel2.WalletViewModel", (Provider) binding0)
                .put("app.viewmodel2.PellaDexViewModel", (Provider) binding1)
                .put("app.viewmodel2.CredentialsViewModel", (Provider) binding2)
                .put("app.viewmodel2.ConfigManager", (Provider) binding3)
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
                .put("app.viewmodel2.ActionsViewModel", (Provider) binding14)
                .put("app.viewmodel2.SportsListViewModel", (Provider) binding15)
                .put("app.viewmodel2.LeagueViewModel", (Provider) binding16)
                .put("app.viewmodel2.LiveSportViewModel", (Provider) binding17)
                .put("app.viewmodel2.NotificationCountViewModel", (Provider) binding18)
                .put("app.viewmodel2.EventGamesViewModel", (Provider) binding19)
                .put("app.viewmodel2.HomeViewModel", (Provider) binding20)
                .put("app.viewmodel2.LeagueDetailsViewModel", (Provider) binding21)
                .put("app.viewmodel2.LeftMenuViewModel", (Provider) binding22)
                .put("app.viewmodel2.MissionsViewModel", (Provider) binding23)
                .put("app.viewmodel2.NotificationsViewModel", (Provider) binding24)
                .put("app.viewmodel2.PaymentViewModel2", (Provider) binding25)
                .put("app.viewmodel2.PauseLimitViewModel", (Provider) binding26)
                .put("app.viewmodel2.UnitValue", (Provider) binding27)
                .put("app.viewmodel2.SessionViewModel", (Provider) binding28)
                .put("app.viewmodel2.CasinoGamesViewModel", (Provider) binding29)
                .put("app.viewmodel2.BettingViewModel", (Provider) binding30)
                .put("app.viewmodel2.CasinoViewModel3", (Provider) binding31)
                .put("app.viewmodel2.TicketViewModel3", (Provider) binding32)
                .put("app.viewmodel2.TicketReportViewModel", (Provider) binding33)
                .put("app.viewmodel2.CasinoLobbyViewModel", (Provider) binding34)
                .put("app.viewmodel2.SportsSource", (Provider) binding35)
                .put("app.viewmodel2.AccountViewModel", (Provider) binding36)
                .put("app.viewmodel2.EventListViewModel", (Provider) binding37)
                .put("app.viewmodel2.TicketViewModel", (Provider) binding38)
                .put("app.viewmodel2.TicketViewModel2", (Provider) binding39)
                .put("app.viewmodel2.LobbyGamesViewModel", (Provider) binding40)
                .put("app.viewmodel2.GameLobbyViewModel", (Provider) binding41)
                .put("app.viewmodel2.CasinoLaunchConfig", (Provider) binding42)
                .put("app.viewmodel2.PlayerViewModel", (Provider) binding43)
                .buildOrThrow());
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return LazyClassKeyMap.of(ImmutableMap.<String, Object>of());
    }
}
