/*
 * Builds view models and a few configuration objects on demand. A factory is created with two
 * components and an integer id, and each get() call switches on that id and constructs the
 * matching object. Its dependencies come from three sources: module methods, providers held on the
 * module's appComponent, and objects built inline in the case. Nothing is cached here, so every
 * get() returns a newly constructed object and repeats every lookup and discarded side-effect call
 * its case makes. The three fields are set once in the constructor and only read afterwards. Ids 0
 * to 43 each have a case, and any other id fails only when get() is called.
 */
package app.di;

import app.setup.AccountRepository;
import repositories.AccountStateRepository;
import app.setup.BalanceRepository;

import app.account.AccountUtilKt;
import app.account.Analytics;

import app.base.BaseRepository;

import app.coroutines.BetRepository;
import app.coroutines.BoostStore;
import app.coroutines.ProviderUseCase;

import app.bets.BetUseCase;

import app.bonus.BonusRepository;
import bonus.BonusUseCase;

import app.bootstrap.StartupAuthHandler;

import casino.games.CasinoGamesFetcher;

import app.content.ContentCache;

import dagger.hilt.android.internal.Contexts;

import app.coroutines4.CoroutineHolder;

import auth.CredentialsStore;

import app.data.flows.AccountCache;
import app.data.flows.AccountModelPair;
import app.data.flows.AccountStorageWriter;
import app.data.flows.AccountSyncManager;
import app.data.flows.ApiServiceHolder;
import app.data.flows.AuthState;
import app.data.flows.BiometricCipherManager;
import app.data.flows.ConfigHolder;
import app.data.flows.PromotionRepository;
import app.data.flows.DataSourceHolder;
import app.data.flows.DetailsLoader;
import app.data.flows.InitialConfigRepository;
import app.data.flows.LifetimeProfitState;
import app.data.flows.ListStateRepository;
import app.data.flows.MarketHolder;
import app.data.flows.DualSourceHolder;
import app.data.flows.VirtualEventRepository;
import app.data.flows.AccountNameStore;
import api.SettingsStore;
import api.MainApi;
import app.data.flows.TicketRepository;
import app.data.flows.TimestampRepository;


import app.dialogs.LimitDialogClickListener;

import app.coroutines.DispatcherProvider;

import config.ConfigRepository;
import app.data.flows.EventRepository;

import favourites.FavouritesStore;

import app.feedadapter.LiveFeedAdapter;

import app.jackpot.JackpotFeedSubscriber;
import manager.AppStateManager;

import account.BalanceUseCase;
import app.gaming.DeviceInfo;
import app.gaming.GameBalanceChecker;
import app.gaming.GameFlagProvider;
import app.gaming.GameLimitChecker;
import app.gaming.GameSessionManager;
import app.gaming.GameSettings;

import app.geo.GeoConfig;

import app.http.RequestInterceptor;

import javax.inject.Provider;

import analytics.AnalyticsTracker;
import app.betting.ResultBetRepository;
import app.events.CasinoGamesRepository;
import app.leagues.CouponUseCase;
import app.leagues.MatchUseCase;
import app.leagues.SportsUseCase;
import app.search.SearchUseCase;
import app.setup.ConfigRefresher;
import betslip.BetSlipRepository;
import games.PaysafeService;
import jalsano.VirtualEventUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import limits.LimitTimeUseCase;
import missions.tier.MissionsUseCase;
import tickets.BalanceFlow;
import tickets.CashOutRepository;
import tickets.GamesRepository;
import tickets.LoadTicketsUseCase;

import localization.LanguageStore;

import app.leagues.LeagueNameLoader;

import sports.SportsDataSource;

import storage.LanguageStorage;





import session.flow.OwnerHolder;
import session.flow.PaymentStepService;


import app.polling.DeltaSyncPoller;

import app.requests.RequestCache;

import sections.SectionsController;

import app.account.support.BalanceMonitor;
import app.account.support.SessionEventPublisher;
import app.session.SessionTimer;


import sports.active.ActiveSportsSync;
import sports.active.GameUseCase;

import app.sportsbook.SportsBookLoader;

import app.sportsdata.SportDataSource;


import themes.ThemeStorage;

import peldarel.PeldaRelUseCase;


import transactions.TransactionUseCase;

import usecase.AddFavouriteUseCase;
import catalog.CasinoConfigUseCase;
import usecase.ConfigUseCase;
import usecase.FavouritesUseCase;
import domain.OddsRepository;

import app.verification.VerificationState;

import app.viewmodel2.AccountViewModel;
import app.viewmodel2.ConfigViewModel;
import app.viewmodel2.ProfileViewModel;
import app.viewmodel2.BetListViewModel;
import app.viewmodel2.CasinoGamesViewModel;
import app.viewmodel2.CasinoLaunchConfig;
import app.viewmodel2.CasinoLobbyViewModel;
import app.viewmodel2.CasinoNavState;
import app.viewmodel2.CasinoSearchViewModel;
import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoViewModel2;
import app.viewmodel2.CasinoViewModel3;
import app.viewmodel2.CheckInViewModel;
import app.viewmodel2.SwitchViewModel;
import app.viewmodel2.CredentialsViewModel;
import app.viewmodel2.EventGamesViewModel;
import app.viewmodel2.EventListViewModel;
import app.viewmodel2.FavouritesViewModel;
import app.viewmodel2.FilterViewModel;
import app.viewmodel2.MainViewModel;
import app.viewmodel2.GamesViewModel;
import app.viewmodel2.HomeViewModel;
import app.viewmodel2.JackpotViewModel;
import app.viewmodel2.LeagueViewModel;
import app.viewmodel2.LiveSportViewModel;
import app.viewmodel2.LeftMenuViewModel;
import app.viewmodel2.EventViewModel;
import app.viewmodel2.ActionsViewModel;
import app.viewmodel2.MissionsViewModel;
import app.viewmodel2.NotificationCountViewModel;
import app.viewmodel2.NotificationsViewModel;
import app.viewmodel2.LimitAvailabilityViewModel;
import app.viewmodel2.PaymentViewModel2;
import app.viewmodel2.BettingViewModel;
import app.viewmodel2.SearchViewModel;
import app.viewmodel2.SessionViewModel;
import app.viewmodel2.SportsListViewModel;
import app.viewmodel2.LobbyViewModel;
import app.viewmodel2.ReportFilterViewModel;
import app.viewmodel2.TicketViewModel;
import app.viewmodel2.TicketViewModel2;
import app.viewmodel2.TicketViewModel3;
import app.viewmodel2.ReportsViewModel;
import app.viewmodel2.VerificationDocumentViewModel;

/** Provider that builds the binding selected by its id. */
public final class ProviderFactory implements Provider {
  /**
   * Application component that get() reads directly only in cases 25 and 31, for
   * ioDispatcherProvider and accountCacheProvider. The other cases that need component providers
   * reach them through module.appComponent. Nothing in this class ties the two references
   * together, so keep each lookup on the route it uses now rather than assuming both name the same
   * object.
   */
  public final AppComponent component;
  /**
   * Source of most dependencies. get() calls its methods for module-built objects and reads its
   * appComponent field for the providers behind the inline constructions. Every case starts by
   * touching it, so a null module makes get() throw NullPointerException for any id from 0 to 43.
   */
  public final AppComponent2 module;
  /**
   * Selects the switch case in get(). It is fixed at construction and never checked there, so an
   * id outside 0 to 43 is accepted by the constructor and only fails later, on the first get().
   */
  public final int providerId;

  /**
   * Stores the three values as given, with no checks. A factory can be built for any id and with
   * null components, and errors surface only when get() runs.
   */
  public ProviderFactory(
      AppComponent component, AppComponent2 module, int providerId) {
    this.component = component;
    this.module = module;
    this.providerId = providerId;
  }

  /**
   * Provider is used as a raw type, so get() returns Object and the caller must cast to the type
   * that matches providerId, for example ProfileViewModel for id 1. A mismatched cast fails in the
   * caller, not here.
   */
  @Override
  public final Object get() {
    // Local copies of the two fields. app is read only in cases 25 and 31; mod is used in every
    // case.
    AppComponent app = component;
    AppComponent2 mod = module;
    // Each case builds its object in one expression or block and returns it, with no state kept
    // between calls. Calling get() twice with the same id runs every module call and provider
    // lookup of that case twice and returns two distinct objects.
    switch (providerId) {
      case 0:
        // Eight of the nine arguments come from module wallet methods, called left to right in
        // this order. The eighth slot gets a new com.google.android.gms.common.api.d_2 built with
        // no arguments.
        return new VerificationDocumentViewModel(
            mod.depositRepositoryForWallet(),
            mod.secondDepositRepositoryForWallet(),
            mod.withdrawRepositoryForWallet(),
            mod.secondWithdrawRepositoryForWallet(),
            mod.thirdDepositRepositoryForWallet(),
            mod.transactionRepositoryForWallet(),
            mod.secondTransactionRepositoryForWallet(),
            new com.google.android.gms.common.api.d_2(),
            mod.fourthDepositRepositoryForWallet());
      case 1:
        // All five arguments are module calls. The two remove-selection methods are separate calls
        // whose results fill the first two slots, ahead of the sync use case.
        return new ProfileViewModel(
            mod.removePellaDexSelectionForPellaDex(),
            mod.secondRemovePellaDexSelectionForPellaDex(),
            mod.pellaDexSyncUseCaseForPellaDex(),
            mod.pellaDexSelectionForPellaDex(),
            mod.pellaDexQueryForPellaDex());
      case 2:
        // Eleven module calls, evaluated left to right. credentialsStoreForCredentials has second
        // and third variants and secureStorageHolderForCredentials a second one, each filling its
        // own slot. Swapping two of them changes what the view model receives without any compile
        // error where their types match.
        return new CredentialsViewModel(
            mod.secureStorageWrapperForCredentials(),
            mod.credentialsStoreForCredentials(),
            mod.flowBundle7(),
            mod.pellaDexSelectionForCredentials(),
            mod.secondCredentialsStoreForCredentials(),
            mod.pairedAction17(),
            mod.secureStorageHolderForCredentials(),
            mod.themeStorage(),
            mod.secondSecureStorageHolderForCredentials(),
            mod.credentialsHolderForCredentials(),
            mod.thirdCredentialsStoreForCredentials());
      case 3:
        // The single dependency is the module's tier filter for the config feature.
        return new SwitchViewModel(mod.tierFilterForConfig());
      case 4:
        {
          // Pulling these into locals fixes the call order. The nine module calls here run first,
          // then the two promotion repository lookups, and only then
          // fifthAddFavouriteUseCaseForCasino and the calls after it, since Java evaluates
          // constructor arguments left to right.
          AddFavouriteUseCase addFavouriteUseCase = mod.addFavouriteUseCaseForCasino();
          // Alias for the module's appComponent. In this case it is used only for the promotion
          // repository provider.
          AppComponent singleton = mod.appComponent;
          AddFavouriteUseCase secondAddFavouriteUseCase = mod.secondAddFavouriteUseCaseForCasino();
          AnalyticsTracker oddsSettingsUseCase = mod.oddsSettingsUseCaseForCasino();
          AddFavouriteUseCase thirdAddFavouriteUseCase = mod.thirdAddFavouriteUseCaseForCasino();
          AddFavouriteUseCase fourthAddFavouriteUseCase = mod.fourthAddFavouriteUseCaseForCasino();
          AnalyticsTracker secondOddsSettingsUseCase = mod.secondOddsSettingsUseCaseForCasino();
          FavouritesUseCase favouritesUseCase = mod.favouritesUseCaseForCasino();
          ConfigUseCase configUseCase = mod.configUseCaseForCasino();
          // The first lookup's value is not used.
          singleton.promotionRepositoryProvider.get();
          // The ninth slot gets an OddsRepository wrapped around the promotion repository from the
          // second lookup, with the int argument 4. The provider result is cast to
          // PromotionRepository, so a provider bound to another type throws ClassCastException
          // here, before the view model exists.
          return new CasinoViewModel(
              addFavouriteUseCase,
              secondAddFavouriteUseCase,
              oddsSettingsUseCase,
              thirdAddFavouriteUseCase,
              fourthAddFavouriteUseCase,
              secondOddsSettingsUseCase,
              favouritesUseCase,
              configUseCase,
              new OddsRepository(
                  (PromotionRepository) singleton.promotionRepositoryProvider.get(), 4),
              mod.fifthAddFavouriteUseCaseForCasino(),
              mod.configSettingsForCasino(),
              mod.sectionsController0(),
              mod.sectionsController3(),
              mod.secondConfigSettingsForCasino(),
              mod.sixthAddFavouriteUseCaseForCasino());
        }
      case 5:
        // The OddsRepository here takes 8 where case 4 passes 4. Two CoroutineHolder values go in:
        // one built inline on the jackpot feed subscriber provider, and one from
        // coroutineHolderForJackpot as the last argument.
        return new JackpotViewModel(
            new OddsRepository(
                (PromotionRepository) mod.appComponent.promotionRepositoryProvider.get(), 8),
            mod.addFavouriteUseCaseForJackpot(),
            new CoroutineHolder(
                (JackpotFeedSubscriber) mod.appComponent.jackpotFeedSubscriberProvider.get()),
            mod.secondAddFavouriteUseCaseForJackpot(),
            mod.coroutineHolderForJackpot());
      case 6:
        // formState() is called only for its effect and its result is discarded. It runs before
        // either search use case is fetched, so moving it below the return changes that order.
        mod.formState();
        return new SearchViewModel(
            mod.addFavouriteUseCaseForSearch(), mod.secondAddFavouriteUseCaseForSearch());
      case 7:
        // pairedAction9() runs first and its result is dropped. The six favourites dependencies
        // are fetched after it, left to right.
        mod.pairedAction9();
        return new FavouritesViewModel(
            mod.favouritesUseCaseForFavourites(),
            mod.configUseCaseForFavourites(),
            mod.secondFavouritesUseCaseForFavourites(),
            mod.addFavouriteUseCaseForFavourites(),
            mod.casinoConfigUseCaseForFavourites(),
            mod.thirdFavouritesUseCaseForFavourites());
      case 8:
        // Four module calls, one per favourite use case slot, in the order listed.
        return new GamesViewModel(
            mod.addFavouriteUseCaseForGames(),
            mod.secondAddFavouriteUseCaseForGames(),
            mod.thirdAddFavouriteUseCaseForGames(),
            mod.fourthAddFavouriteUseCaseForGames());
      case 9:
        // addFavouriteUseCaseForCasino is the module method case 4 uses for its first argument. It
        // is called again here, and whether the two cases get the same object depends on the
        // module.
        return new CasinoSearchViewModel(
            mod.addFavouriteUseCaseForCasino(),
            mod.addFavouriteUseCase8(),
            mod.addFavouriteUseCase4(),
            mod.transactionUseCase(),
            mod.languageStore(),
            mod.addFavouriteUseCase9(),
            mod.configBundle2());
      case 10:
        // Three filter use cases from the module, filled in order.
        return new FilterViewModel(
            mod.addFavouriteUseCaseForFilter(),
            mod.secondAddFavouriteUseCaseForFilter(),
            mod.thirdAddFavouriteUseCaseForFilter());
      case 11:
        // Both inline objects are built on appComponent providers: SectionsController on the
        // promotion repository with 4, and BalanceRepository on the initial config repository with
        // 0. Each provider result is cast before use.
        return new CasinoViewModel2(
            new SectionsController(
                (PromotionRepository) mod.appComponent.promotionRepositoryProvider.get(), 4),
            mod.favouritesUseCase3(),
            mod.sectionsController1(),
            new BalanceRepository(
                (InitialConfigRepository) mod.appComponent.initialConfigRepositoryProvider.get(), 0),
            mod.settingsBundle(),
            mod.pellaDexSelectionForPelriZa());
      case 12:
        // Four module calls. betUseCase8 and betUseCase9 fill the first and last slots, with
        // signalAction and flowBundle19 between them.
        return new CasinoNavState(
            mod.betUseCase8(),
            mod.signalAction(),
            mod.flowBundle19(),
            mod.betUseCase9());
      case 13:
        {
          // The two bet repositories are held in locals so both module calls finish before the
          // account sync manager lookup that follows.
          BetRepository betRepository = mod.pairedAction1();
          BetRepository secondBetRepository = mod.pairedAction8();
          // The account sync manager is looked up and its value dropped. The lookup runs after
          // both pairedAction calls and before coreAction9 and coreWrappedAction are evaluated as
          // arguments.
          mod.appComponent.accountSyncManagerProvider.get();
          return new CheckInViewModel(
              betRepository,
              secondBetRepository,
              mod.coreAction9(),
              mod.coreWrappedAction());
        }
      case 14:
        // donationUseCase() is called twice, and its two results fill the last two slots.
        // coreAction9 is the same module call that cases 13, 31 and 36 also make, each time anew.
        return new ConfigViewModel(
            mod.paymentFetcher(),
            mod.paymentFetcher2(),
            mod.coreAction9(),
            mod.pairedAction11(),
            mod.donationUseCase(),
            mod.donationUseCase());
      case 15:
        // A newly built ActiveSportsSync and PaysafeService are passed here. They are not shared
        // with the ones used in case 20.
        return new SportsListViewModel(
            new ActiveSportsSync(
                (TimestampRepository) mod.appComponent.timestampRepositoryProvider.get()),
            mod.sportRepository(),
            new PaysafeService(1));
      case 16:
        {
          // The league event repositories are fetched first, in order. The list state repository
          // is read for listStateFavourites only after the sixth, and keeping them as locals
          // preserves that order.
          EventRepository eventRepository = mod.eventRepositoryForLeague();
          AppComponent singleton = mod.appComponent;
          EventRepository secondEventRepository = mod.secondEventRepositoryForLeague();
          EventRepository thirdEventRepository = mod.thirdEventRepositoryForLeague();
          EventRepository fourthEventRepository = mod.fourthEventRepositoryForLeague();
          EventRepository fifthEventRepository = mod.fifthEventRepositoryForLeague();
          EventRepository sixthEventRepository = mod.sixthEventRepositoryForLeague();
          // A FavouritesStore built inline on the list state repository with 6. It sits in the
          // seventh slot, apart from the module's numbered favourites stores used later.
          FavouritesStore listStateFavourites =
              new FavouritesStore(
                  (ListStateRepository) singleton.listStateRepositoryProvider.get(), 6);
          ConfigRepository configRepository = mod.configRepositoryForLeague();
          // The local is named for its type; the value comes from featureBundle2.
          AccountRepository accountRepository = mod.featureBundle2();
          SportsDataSource sportsDataSource = mod.sportsDataSourceForLeague();
          FavouritesStore favouritesStore = mod.favouritesStore14();
          Analytics analytics = mod.flowBundle10();
          FavouritesStore secondFavouritesStore = mod.favouritesStore15();
          FavouritesStore thirdFavouritesStore = mod.favouritesStore4();
          // formState2() runs after every local above and before any of the remaining constructor
          // arguments. Its result is discarded.
          mod.formState2();
          // 34 arguments in total. Slots 22 and 30 each get a new BoostStore, the first on the API
          // service holder and the second on the data source holder, so they are separate objects
          // even though their type matches.
          return new LiveSportViewModel(
              eventRepository,
              secondEventRepository,
              thirdEventRepository,
              fourthEventRepository,
              fifthEventRepository,
              sixthEventRepository,
              listStateFavourites,
              configRepository,
              accountRepository,
              sportsDataSource,
              favouritesStore,
              analytics,
              secondFavouritesStore,
              thirdFavouritesStore,
              mod.seventhEventRepositoryForLeague(),
              mod.arenaEventStoreForLeague(),
              mod.deltaFetcher2(),
              mod.pairedAction19(),
              mod.favouritesStore13(),
              mod.favouritesStore2(),
              mod.favouritesStore11(),
              new BoostStore((ApiServiceHolder) singleton.apiServiceHolderProvider.get()),
              mod.eighthEventRepositoryForLeague(),
              mod.favouritesStore1(),
              mod.liveDataProviderForLeague(),
              mod.secondLiveDataProviderForLeague(),
              mod.thirdLiveDataProviderForLeague(),
              mod.fourthLiveDataProviderForLeague(),
              mod.fifthLiveDataProviderForLeague(),
              new BoostStore((DataSourceHolder) singleton.dataSourceHolderProvider.get()),
              mod.ninthEventRepositoryForLeague(),
              mod.sixthLiveDataProviderForLeague(),
              mod.seventhLiveDataProviderForLeague(),
              mod.pairedAction0());
        }
      case 17:
        // The second slot is a ProviderUseCase built on the market holder with 1. The other seven
        // arguments come from the module, with featureBundle9 first and six coreAction calls
        // after.
        return new EventViewModel(
            mod.featureBundle9(),
            new ProviderUseCase((MarketHolder) mod.appComponent.marketHolderProvider.get(), 1),
            mod.coreAction10(),
            mod.coreAction14(),
            mod.coreAction20(),
            mod.coreAction2(),
            mod.coreAction6(),
            mod.coreAction3());
      case 18:
        // Both dependencies come from module methods named for this view model.
        return new NotificationCountViewModel(
            mod.sessionEventPublisherForNotificationCount(),
            mod.balanceMonitorForNotificationCount());
      case 19:
        // Seven module calls. The three pelladex query slots are filled by separate methods, with
        // configUseCase() between the first and second.
        return new EventGamesViewModel(
            mod.bonusUseCaseForEventGames(),
            mod.pellaDexQueryForEventGames(),
            mod.configUseCase(),
            mod.secondPellaDexQueryForEventGames(),
            mod.thirdPellaDexQueryForEventGames(),
            mod.pellaDexSyncUseCaseForEventGames(),
            mod.casinoConfigUseCase5());
      case 20:
        // GeoConfig(0) and LimitDialogClickListener(23) are built new on every call.
        // ActiveSportsSync is built on the timestamp repository, which is read last, after all the
        // module calls.
        return new HomeViewModel(
            mod.eventRepositoryForHome(),
            mod.secondEventRepositoryForHome(),
            mod.screenSource(),
            mod.screenSource2(),
            mod.screenSource3(),
            mod.thirdEventRepositoryForHome(),
            mod.screenSource4(),
            new GeoConfig(0),
            new LimitDialogClickListener(23),
            new ActiveSportsSync(
                (TimestampRepository) mod.appComponent.timestampRepositoryProvider.get()));
      case 21:
        {
          // The two loaders are fetched before formStorageState(), whose result is dropped, and
          // before any appComponent lookup in this case.
          LeagueNameLoader leagueNameLoader = mod.leagueNameLoaderForLeagueDetails();
          SportDataSource sportDataSource = mod.sportDataSourceForLeagueDetails();
          mod.formStorageState();
          AppComponent singleton = mod.appComponent;
          // The BetRepository in the third slot is built with 21 on the list state repository and
          // a ContentCache. That cache is built from the account storage writer and
          // app.data.TicketRepository, which is a different type from the
          // app.data.flows.TicketRepository imported at the top.
          return new LeagueViewModel(
              leagueNameLoader,
              sportDataSource,
              new BetRepository(
                  21,
                  (ListStateRepository) singleton.listStateRepositoryProvider.get(),
                  new ContentCache(
                      (AccountStorageWriter) singleton.accountStorageWriterProvider.get(),
                      (app.data.TicketRepository) singleton.ticketRepositoryProvider.get())),
              mod.notificationRepository(),
              mod.flowBundle23(),
              mod.notificationLoader(),
              mod.notificationRepository2());
        }
      case 22:
        // The CasinoGamesRepository is built here on the main API. The module also supplies one
        // later in the list (built the same way), and each fills its own slot.
        return new LeftMenuViewModel(
            mod.gameMatcher(),
            new CasinoGamesRepository(
                (MainApi) mod.appComponent.mainApiProvider.get()),
            mod.gameMatcher(),
            mod.featureAction2(),
            mod.accountMenuSourceForLeftMenu(),
            mod.leftMenuEventEmitterForLeftMenu(),
            mod.bonusUseCaseForLeftMenu(),
            mod.secondLeftMenuEventEmitterForLeftMenu(),
            mod.itemVisibilityHandlerForLeftMenu(),
            mod.favouritesStoreForLeftMenu(),
            mod.languageStorage5(),
            mod.secondAccountMenuSourceForLeftMenu(),
            mod.languageStorageForLeftMenu(),
            mod.thirdAccountMenuSourceForLeftMenu(),
            new app.data.PromoHeaderUseCase(
                (MainApi) mod.appComponent.mainApiProvider.get(),
                new app.data.PromoRepository(
                    new app.database.PromoHeaderDao((androidx.room.RoomDatabase) mod.appComponent.databaseProvider.get()),
                    new app.database.PromoDao((androidx.room.RoomDatabase) mod.appComponent.databaseProvider.get()))));
      case 23:
        // MissionsUseCase wraps the account model pair. The other seven slots are module calls,
        // four of them tier mappers in the order first, second, third, fourth.
        return new MissionsViewModel(
            new MissionsUseCase((AccountModelPair) mod.appComponent.accountModelPairProvider.get()),
            mod.navigationStateForMissions(),
            mod.tierFilterForMissions(),
            mod.tierMapperForMissions(),
            mod.secondTierMapperForMissions(),
            mod.thirdTierMapperForMissions(),
            mod.configUseCaseForMissions(),
            mod.fourthTierMapperForMissions());
      case 24:
        // Seven module calls. The notifications source and counter each have a second variant in a
        // later slot, so the order of these lines is the only thing that tells them apart.
        return new NotificationsViewModel(
            mod.flowBundle22(),
            mod.notificationsSourceForNotifications(),
            mod.casinoConfigUseCase7(),
            mod.configUseCaseForNotifications(),
            mod.secondNotificationsSourceForNotifications(),
            mod.notificationsCounterForNotifications(),
            mod.secondNotificationsCounterForNotifications());
      case 25:
        // The payment view model takes many holders of the same type. Only position tells the
        // first inline app.payment.BaseRepository apart from the module's numbered ones.
        return new PaymentViewModel2(
            new app.payment.BaseRepository(
                (DetailsLoader) mod.appComponent.detailsLoaderProvider.get(), 1),
            mod.withdrawConfigHolderForPayment(),
            mod.secondWithdrawConfigHolderForPayment(),
            mod.paymentLimitsForPayment(),
            mod.paymentAction3(),
            mod.featureBundle6(),
            mod.signalFlowBundle(),
            new PaysafeService(6),
            mod.depositConfigHolderForPayment(),
            mod.simpleInteractor8(),
            mod.paymentAction7(),
            mod.thirdWithdrawConfigHolderForPayment(),
            mod.paymentValidator(),
            mod.secondDepositConfigHolderForPayment(),
            mod.ownerHolderForPayment(),
            mod.pairedAction5(),
            mod.paymentStepService(),
            mod.fourthWithdrawConfigHolderForPayment(),
            mod.paymentAction8(),
            mod.paymentAction9(),
            mod.paymentAction5(),
            mod.paymentAction10(),
            mod.paymentAction11(),
            mod.paymentAction14(),
            mod.paymentAction4(),
            mod.paymentAction15(),
            mod.featureBundle7(),
            mod.simpleInteractor0(),
            mod.paymentValidator2(),
            mod.paymentAction0(),
            mod.paymentActionWithInteractor(),
            mod.fifthWithdrawConfigHolderForPayment(),
            new BetUseCase(
                0,
                (DetailsLoader) mod.appComponent.detailsLoaderProvider.get(),
                Contexts.getApplication(mod.appComponent.contextModule.context)),
            mod.paymentAction12(),
            mod.paymentAction2(),
            (CoroutineDispatcher) app.ioDispatcherProvider.get());
      case 26:
        {
          // The ConfigRefresher is fetched into a local before anything else, so its module call
          // runs ahead of the PaysafeService(16) construction and verificationUseCase.
          ConfigRefresher accountMenuSource = mod.accountMenuSourceForPauseLimit();
          AppComponent singleton = mod.appComponent;
          // The LimitTimeUseCase and the BetUseCase inside it each get their own new PaysafeService(14).
          // The account sync manager is resolved once for LanguageStorage and again for
          // LimitTimeUseCase.
          return new LimitAvailabilityViewModel(
              accountMenuSource,
              new PaysafeService(16),
              mod.verificationUseCase(),
              mod.secondAccountMenuSourceForPauseLimit(),
              mod.deltaSourceForPauseLimit(),
              new LanguageStorage(
                  (AccountSyncManager) singleton.accountSyncManagerProvider.get(), 4),
              new LimitTimeUseCase(
                  (AccountSyncManager) singleton.accountSyncManagerProvider.get(),
                  new BetUseCase(
                      7,
                      new PaymentStepService(
                          (LifetimeProfitState) singleton.lifetimeProfitStateProvider.get()),
                      new PaysafeService(14)),
                  new PaysafeService(14)),
              new PaysafeService(15),
              mod.featureAction5(),
              mod.tokenProvider(),
              mod.featureBundle16(),
              new AccountUtilKt(),
              new AccountUtilKt(),
              mod.verificationFlowBundle(),
              mod.accountSettingsForPauseLimit(),
              mod.flowBundle27(),
              new AccountUtilKt(),
              mod.featureAction6(),
              mod.languageStorage2(),
              mod.languageStorage3(),
              mod.coreAction19(),
              mod.coreAction8(),
              mod.coreAction4());
        }
      case 27:
        // Five module calls for the unit value feature, with three language store slots between
        // the loader and the balance use case.
        return new ReportsViewModel(
            mod.leagueNameLoaderForUnitValue(),
            mod.languageStoreForUnitValue(),
            mod.secondLanguageStoreForUnitValue(),
            mod.thirdLanguageStoreForUnitValue(),
            mod.balanceUseCaseForUnitValue());
      case 28:
        // ownerHolderForPayment is the module method case 25 also uses. It is called again here
        // for the second slot.
        return new SessionViewModel(
            mod.sessionEventPublisherForSession(),
            mod.ownerHolderForPayment());
      case 29:
        // Four module calls: coreAction16, 29 and 11 in that order, then pairedAction7.
        return new CasinoGamesViewModel(
            mod.coreAction16(),
            mod.coreAction29(),
            mod.coreAction11(),
            mod.pairedAction7());
      case 30:
        // formInput() runs first and its result is discarded. The eight betting dependencies are
        // then fetched left to right.
        mod.formInput();
        return new BetListViewModel(
            mod.bettingConfigSourceForBetting(),
            mod.sportsConfigForBetting(),
            mod.tierFilterForBetting(),
            mod.balanceUseCase0(),
            mod.featureBundle(),
            mod.secondBettingConfigSourceForBetting(),
            mod.balanceUseCase1(),
            mod.pairedAction10());
      case 31:
        // Fifteen arguments. The last two come from this factory's own component, the IO
        // dispatcher and the account cache, and are read after every module call. balanceUseCase0
        // and balanceUseCase1 are the same module calls case 30 makes.
        return new CasinoViewModel3(
            mod.accountStateHandler(),
            mod.localeLoader1(),
            new AccountUtilKt(),
            mod.localeLoader2(),
            mod.messageExport0(),
            mod.messageExport1(),
            mod.messageEventFilter(),
            new BonusRepository(17),
            mod.betSlipRepository3(),
            mod.balanceUseCase0(),
            mod.balanceUseCase1(),
            mod.languageStorage0(),
            mod.coreAction9(),
            (CoroutineDispatcher) app.ioDispatcherProvider.get(),
            (AccountCache) app.accountCacheProvider.get());
      case 32:
        {
          // The first two delta sync pollers are fetched before formInput2(), whose result is
          // dropped. Everything else is fetched as an argument after it.
          DeltaSyncPoller deltaSyncPoller = mod.deltaSyncPollerForTicketPolling();
          DeltaSyncPoller secondDeltaSyncPoller = mod.secondDeltaSyncPollerForTicketPolling();
          mod.formInput2();
          // Fourteen arguments. Six slots take delta sync pollers from separate module methods, so
          // position alone tells them apart.
          return new TicketViewModel3(
              deltaSyncPoller,
              secondDeltaSyncPoller,
              mod.eventPollerForTicketPolling(),
              mod.featureBundle3(),
              mod.betUseCaseForTicketPolling(),
              mod.secondBetUseCaseForTicketPolling(),
              mod.liveEventsPollerForTicketPolling(),
              mod.secondEventPollerForTicketPolling(),
              mod.ticketReportPollerForTicketPolling(),
              mod.thirdDeltaSyncPollerForTicketPolling(),
              mod.fourthDeltaSyncPollerForTicketPolling(),
              mod.arenaStreamPollerForTicketPolling(),
              mod.fifthDeltaSyncPollerForTicketPolling(),
              mod.sixthDeltaSyncPollerForTicketPolling());
        }
      case 33:
        {
          AppComponent singleton = mod.appComponent;
          // The BetRepository is built with 12 on the session repository and auth state, the same
          // construction case 38 makes for authBetRepository.
          return new ReportFilterViewModel(
              new BetRepository(
                  12,
                  (TicketRepository) singleton.sessionRepositoryProvider.get(),
                  (AuthState) singleton.authStateProvider.get()),
              mod.oddsRepository20(),
              mod.oddsRepository21());
        }
      case 34:
        // Two module calls, coordinator first.
        return new CasinoLobbyViewModel(
            mod.extendedCoordinator(),
            mod.featureLoader());
      case 35:
        // Eight module calls for the sports source. favouritesStore10 is passed before
        // favouritesStore3, and the two sports gateway slots are separated by
        // configUseCaseForSportsSource.
        return new LobbyViewModel(
            mod.sportListRepositoryForSportsSource(),
            mod.activeSportsSyncForSportsSource(),
            mod.sportsGatewayForSportsSource(),
            mod.configUseCaseForSportsSource(),
            mod.secondSportsGatewayForSportsSource(),
            mod.favouritesStore10(),
            mod.favouritesStore3(),
            mod.sportsSettingsForSportsSource());
      case 36:
        // Three module calls. coreAction9 is the same method cases 13, 14 and 31 call.
        return new AccountViewModel(
            mod.configRepositoryForAccount(),
            mod.coreAction9(),
            mod.featureBundle10());
      case 37:
        {
          // formInput3() and formOutput() run only for their effects. The event repository is
          // fetched after formInput3, the notification settings before formOutput, and the last
          // two dependencies after both.
          mod.formInput3();
          EventRepository eventRepository = mod.eventRepositoryForEventList();
          SearchUseCase notificationSettings = mod.notificationSettingsForEventList();
          mod.formOutput();
          return new EventListViewModel(
              eventRepository,
              notificationSettings,
              mod.sportsSettingsForEventList(),
              mod.flowBundle11());
        }
      case 38:
        {
          // Both locals hold the same reference, mod.appComponent. The two names do not select
          // different components.
          AppComponent singleton = mod.appComponent;
          AppComponent shared = mod.appComponent;
          // The session repository provider is read many times in this case: once per object built
          // on it, plus several reads whose value is dropped. Each read is a separate get() on
          // that provider.
          TicketRepository gameSession =
              (TicketRepository) singleton.sessionRepositoryProvider.get();
          OddsRepository gameOddsRepository = mod.addFavouriteUseCase1();
          Analytics gameAnalytics = mod.flowBundle0();
          // localePreferences() is called and its result dropped. It runs after flowBundle0 and
          // before the request store lookup for RequestCache.
          singleton.localePreferences();
          // GameUseCase gets the three locals above, a RequestCache on the request store,
          // changeTracker0, app.data.TicketRepository, featureBundle19 and 1.
          GameUseCase gameUseCase =
              new GameUseCase(
                  gameSession,
                  gameOddsRepository,
                  gameAnalytics,
                  new RequestCache((AccountNameStore) singleton.requestStoreProvider.get()),
                  mod.changeTracker0(),
                  (app.data.TicketRepository) singleton.ticketRepositoryProvider.get(),
                  mod.featureBundle19(),
                  1);
          // This AccountRepository makes new calls to addFavouriteUseCase1, flowBundle0 and
          // changeTracker0, the methods already called for GameUseCase. Its trailing int is 5.
          AccountRepository oddsAccountRepository =
              new AccountRepository(
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  mod.addFavouriteUseCase1(),
                  mod.flowBundle0(),
                  mod.changeTracker0(),
                  5);
          // featureBundle19 is called a second time, after its call inside GameUseCase.
          AccountRepository betAccountRepository = mod.featureBundle19();
          // Six GamesRepository objects in this case differ in their trailing int: 6 here, then 4,
          // 5, 3, 2 and 0. Each one makes its own pairedAction2 call.
          GamesRepository settlementQuery =
              new GamesRepository(
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  mod.pairedAction2(),
                  6);
          GamesRepository secondSettlementQuery =
              new GamesRepository(
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  mod.pairedAction2(),
                  4);
          GamesRepository thirdSettlementQuery =
              new GamesRepository(
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  mod.pairedAction2(),
                  5);
          // Two LoadTicketsUseCase objects are built on the session repository. A third comes from
          // settlementSchedulerForTicket near the end.
          LoadTicketsUseCase settlementScheduler =
              new LoadTicketsUseCase((TicketRepository) shared.sessionRepositoryProvider.get());
          AccountRepository accountRepository = mod.paymentFeatureBundle();
          Analytics ticketAnalytics = mod.flowBundle16();
          // A new PaysafeService with 4 fills the tenth slot.
          PaysafeService sportsFilter = new PaysafeService(4);
          // Session lookup whose value is dropped, between the PaysafeService construction and
          // settlementAccountRepository.
          shared.sessionRepositoryProvider.get();
          AccountRepository settlementAccountRepository =
              new AccountRepository(
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  mod.paymentFeatureBundle(),
                  mod.pairedAction2(),
                  mod.changeTracker0(),
                  4);
          LoadTicketsUseCase secondSettlementScheduler =
              new LoadTicketsUseCase((TicketRepository) shared.sessionRepositoryProvider.get());
          GamesRepository fourthSettlementQuery =
              new GamesRepository(
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  mod.pairedAction2(),
                  3);
          GamesRepository fifthSettlementQuery =
              new GamesRepository(
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  mod.pairedAction2(),
                  2);
          // Another dropped session lookup, just before the one stored in launchSession.
          shared.sessionRepositoryProvider.get();
          TicketRepository launchSession =
              (TicketRepository) shared.sessionRepositoryProvider.get();
          AuthState launchAuthState = (AuthState) shared.authStateProvider.get();
          Analytics launchAnalytics = mod.flowBundle17();
          // The sync manager read here becomes the fourth BetSlipRepository argument.
          AccountSyncManager launchSyncManager =
              (AccountSyncManager) shared.accountSyncManagerProvider.get();
          // Both results are dropped. They run before BetSlipRepository is built.
          shared.pendingStateStoreProvider.get();
          shared.profileHelper();
          // BetSlipRepository takes the four launch locals and compositeInteractor2, which is
          // called again for launchBetRepository.
          BetSlipRepository gameLauncher =
              new BetSlipRepository(
                  launchSession,
                  launchAuthState,
                  launchAnalytics,
                  launchSyncManager,
                  mod.compositeInteractor2());
          TicketRepository betSession =
              (TicketRepository) shared.sessionRepositoryProvider.get();
          // Auth state lookup whose value is dropped, made after betSession is read and before
          // launchBetRepository is built with 25.
          shared.authStateProvider.get();
          BetRepository launchBetRepository =
              new BetRepository(25, betSession, mod.compositeInteractor2());
          // The fourth argument is a new profileHelper() call, separate from the dropped one
          // before BetSlipRepository. The trailing int here is 14.
          AccountRepository cacheAccountRepository =
              new AccountRepository(
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  mod.sessionAnalytics(),
                  mod.gameSettings(),
                  shared.profileHelper(),
                  14);
          // Seven OddsRepository objects in this case are built on the session repository, with
          // 11, 12, 2, 3, 10, 6 and 5. sharedOddsRepository and the second-to-last slot come from
          // module calls instead.
          OddsRepository oddsRepository =
              new OddsRepository((TicketRepository) shared.sessionRepositoryProvider.get(), 11);
          OddsRepository secondOddsRepository =
              new OddsRepository((TicketRepository) shared.sessionRepositoryProvider.get(), 12);
          AccountRepository authAccountRepository =
              new AccountRepository(
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  (AuthState) shared.authStateProvider.get(),
                  mod.pairedAction2(),
                  mod.paymentFeatureBundle(),
                  12);
          AccountRepository analyticsAccountRepository =
              new AccountRepository(
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  mod.pairedAction2(),
                  mod.paymentFeatureBundle(),
                  mod.flowBundle16(),
                  13);
          CashOutRepository betsRepository =
              new CashOutRepository(
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  mod.oddsRepository22());
          BalanceFlow settlementRepository =
              new BalanceFlow((TicketRepository) shared.sessionRepositoryProvider.get());
          BalanceFlow secondSettlementRepository =
              new BalanceFlow((TicketRepository) shared.sessionRepositoryProvider.get());
          CashOutRepository secondBetsRepository =
              new CashOutRepository(
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  mod.oddsRepository22());
          Analytics accountAnalytics =
              new Analytics(
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  mod.pairedAction2(),
                  mod.paymentFeatureBundle(),
                  15);
          // oddsRepository22 is called here for the third time in this case, after both
          // CashOutRepository constructions.
          OddsRepository sharedOddsRepository = mod.oddsRepository22();
          shared.sessionRepositoryProvider.get();
          OddsRepository thirdOddsRepository =
              new OddsRepository((TicketRepository) shared.sessionRepositoryProvider.get(), 2);
          BalanceFlow thirdSettlementRepository =
              new BalanceFlow((TicketRepository) shared.sessionRepositoryProvider.get());
          // PaymentStepService and OwnerHolder each read the lifetime profit state through their
          // own provider call.
          PaymentStepService paymentStepService =
              new PaymentStepService(
                  (LifetimeProfitState) shared.lifetimeProfitStateProvider.get());
          OwnerHolder ownerHolder =
              new OwnerHolder((LifetimeProfitState) shared.lifetimeProfitStateProvider.get());
          OddsRepository fourthOddsRepository =
              new OddsRepository((TicketRepository) shared.sessionRepositoryProvider.get(), 3);
          BetRepository authBetRepository =
              new BetRepository(
                  12,
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  (AuthState) shared.authStateProvider.get());
          OddsRepository fifthOddsRepository =
              new OddsRepository((TicketRepository) shared.sessionRepositoryProvider.get(), 10);
          // Analytics is built with several argument shapes in this case: session first with 15,
          // account storage writer first with 21, and data source holder first with 18.
          Analytics storageAnalytics =
              new Analytics(
                  (AccountStorageWriter) shared.accountStorageWriterProvider.get(),
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  mod.pairedAction2(),
                  21);
          OddsRepository sixthOddsRepository =
              new OddsRepository((TicketRepository) shared.sessionRepositoryProvider.get(), 6);
          Analytics syncAnalytics = mod.flowBundle16();
          AccountSyncManager syncManager =
              (AccountSyncManager) shared.accountSyncManagerProvider.get();
          shared.sessionRepositoryProvider.get();
          // The two-argument BetRepository takes flowBundle16, the method also called for
          // ticketAnalytics and analyticsAccountRepository, and the sync manager read just above.
          // The session lookup between those two is dropped.
          BetRepository syncBetRepository = new BetRepository(syncAnalytics, syncManager);
          GamesRepository sixthSettlementQuery =
              new GamesRepository(
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  mod.pairedAction2(),
                  0);
          // BetRepository is built with 22 on the session and gameSettings, then with 16 on the
          // data source holder and pairedAction2.
          BetRepository settingsBetRepository =
              new BetRepository(
                  22,
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  mod.gameSettings());
          BetRepository dataSourceBetRepository =
              new BetRepository(
                  16,
                  (DataSourceHolder) shared.dataSourceHolderProvider.get(),
                  mod.pairedAction2());
          Analytics dataSourceAnalytics =
              new Analytics(
                  (DataSourceHolder) shared.dataSourceHolderProvider.get(),
                  mod.pairedAction2(),
                  (TicketRepository) shared.sessionRepositoryProvider.get(),
                  18);
          BalanceFlow fourthSettlementRepository =
              new BalanceFlow((TicketRepository) shared.sessionRepositoryProvider.get());
          OddsRepository seventhOddsRepository =
              new OddsRepository((TicketRepository) shared.sessionRepositoryProvider.get(), 5);
          ConfigRepository configRepository = mod.configRepositoryForTicket();
          shared.sessionRepositoryProvider.get();
          // The third LoadTicketsUseCase slot comes from the module rather than being built on the
          // session repository.
          LoadTicketsUseCase ticketSettlementScheduler = mod.settlementSchedulerForTicket();
          // itemHistory() is the last call before the constructor. Its result is discarded.
          mod.itemHistory();
          // There are 47 arguments, many of the same type (OddsRepository, GamesRepository,
          // AccountRepository). The local names record which build each slot gets, so keep each
          // name matched to its position.
          return new TicketViewModel(
              gameUseCase,
              oddsAccountRepository,
              betAccountRepository,
              settlementQuery,
              secondSettlementQuery,
              thirdSettlementQuery,
              settlementScheduler,
              accountRepository,
              ticketAnalytics,
              sportsFilter,
              settlementAccountRepository,
              secondSettlementScheduler,
              fourthSettlementQuery,
              fifthSettlementQuery,
              gameLauncher,
              launchBetRepository,
              cacheAccountRepository,
              oddsRepository,
              secondOddsRepository,
              authAccountRepository,
              analyticsAccountRepository,
              betsRepository,
              settlementRepository,
              secondSettlementRepository,
              secondBetsRepository,
              accountAnalytics,
              sharedOddsRepository,
              thirdOddsRepository,
              thirdSettlementRepository,
              paymentStepService,
              ownerHolder,
              fourthOddsRepository,
              authBetRepository,
              fifthOddsRepository,
              storageAnalytics,
              sixthOddsRepository,
              syncBetRepository,
              sixthSettlementQuery,
              settingsBetRepository,
              dataSourceBetRepository,
              dataSourceAnalytics,
              fourthSettlementRepository,
              seventhOddsRepository,
              configRepository,
              ticketSettlementScheduler,
              mod.oddsRepository2(),
              mod.settlementRepositoryForTicket());
        }
      case 39:
        // Each of the two inline objects reads the session repository and calls oddsRepository22
        // separately. Analytics also takes gameSettings and 20.
        return new TicketViewModel2(
            new ResultBetRepository(
                (TicketRepository) mod.appComponent.sessionRepositoryProvider.get(),
                mod.oddsRepository22()),
            new Analytics(
                (TicketRepository) mod.appComponent.sessionRepositoryProvider.get(),
                mod.oddsRepository22(),
                mod.gameSettings(),
                20));
      case 40:
        {
          // singleton and shared name the same mod.appComponent reference.
          AppComponent singleton = mod.appComponent;
          AppComponent shared = mod.appComponent;
          return new ActionsViewModel(
              new app.usecase.PairUseCase(
                  (AccountSyncManager) singleton.accountSyncManagerProvider.get(),
                  mod.lobbyGameSettings(),
                  new ProviderUseCase(
                      (AccountSyncManager) singleton.accountSyncManagerProvider.get(), 25),
                  mod.lobbyAnalytics(),
                  18),
              new ProviderUseCase((AccountSyncManager) shared.accountSyncManagerProvider.get(), 25),
              new ProviderUseCase((AccountSyncManager) shared.accountSyncManagerProvider.get(), 21),
              new app.backend.DefaultBackendRepository(12),
              mod.lobbyGameSettings(),
              new app.usecase.PairUseCase(
                  mod.lobbyGameSettings(),
                  new ProviderUseCase(
                      (AccountSyncManager) shared.accountSyncManagerProvider.get(), 24),
                  mod.lobbyAnalytics(),
                  (AccountSyncManager) shared.accountSyncManagerProvider.get(),
                  17));
        }
      case 41:
        {
          // verificationStateForGameLobby is the first call, so it runs before every appComponent
          // lookup in this case.
          VerificationState verificationState = mod.verificationStateForGameLobby();
          AppComponent singleton = mod.appComponent;
          // authAnalytics is built from the static AppComponent2.indexedHandlers(), the auth
          // state, the sync manager and a new AccountUtilKt(0).
          Analytics authAnalytics =
              new Analytics(
                  AppComponent2.indexedHandlers(),
                  (AuthState) singleton.authStateProvider.get(),
                  (AccountSyncManager) singleton.accountSyncManagerProvider.get(),
                  new AccountUtilKt(0));
          // Two StartupAuthHandler objects are built on the auth state, with 0 here and 2 later,
          // and both go to MainViewModel.
          StartupAuthHandler startupAuthHandler =
              new StartupAuthHandler((AuthState) singleton.authStateProvider.get(), 0);
          // Each localePreferences() call here is separate. TransactionUseCase, ThemeStorage,
          // LanguageStore and RequestInterceptor each get the result of their own call.
          TransactionUseCase transactionUseCase =
              new TransactionUseCase(singleton.localePreferences());
          ThemeStorage themeStorage = new ThemeStorage(singleton.localePreferences(), 2);
          // PeldaRelUseCase pulls nine dependencies from the component and module. It is rebuilt
          // on every get() along with the GameUseCase that wraps it.
          GameUseCase gameUseCase =
              new GameUseCase(
                  (LifetimeProfitState) singleton.lifetimeProfitStateProvider.get(),
                  (AuthState) singleton.authStateProvider.get(),
                  new PeldaRelUseCase(
                      (AccountSyncManager) singleton.accountSyncManagerProvider.get(),
                      (DetailsLoader) singleton.detailsLoaderProvider.get(),
                      (TicketRepository) singleton.sessionRepositoryProvider.get(),
                      (DualSourceHolder) singleton.pendingStateStoreProvider.get(),
                      (InitialConfigRepository) singleton.initialConfigRepositoryProvider.get(),
                      mod.sessionAnalytics(),
                      singleton.profileHelper(),
                      singleton.localePreferences(),
                      (PromotionRepository) singleton.promotionRepositoryProvider.get()),
                  mod.featureBundle1(),
                  new LiveFeedAdapter(
                      (AppStateManager) singleton.liveFeedSubscriberProvider.get()),
                  mod.betUseCase4(),
                  new RequestInterceptor(4, singleton.localePreferences(), singleton.sessionHolder()));
          // SessionTimer here takes the dispatcher first and the sync manager second. The one
          // built for the last slots of MainViewModel takes the sync manager, the dispatcher and
          // 2.
          SessionTimer sessionTimer =
              new SessionTimer(
                  mod.dispatcherProvider(),
                  (AccountSyncManager) singleton.accountSyncManagerProvider.get());
          BalanceUseCase balanceUseCase =
              new BalanceUseCase((AccountSyncManager) singleton.accountSyncManagerProvider.get());
          BaseRepository baseRepository = new BaseRepository();
          // The value is a CoroutineDispatcher despite the local name. mod.dispatcherProvider() is
          // called three times in this case.
          CoroutineDispatcher dispatcherProvider = mod.dispatcherProvider();
          GameSettings gameSettings = mod.gameSettings();
          BetUseCase betUseCase =
              new BetUseCase(
                  2,
                  (InitialConfigRepository) singleton.initialConfigRepositoryProvider.get(),
                  (AccountSyncManager) singleton.accountSyncManagerProvider.get());
          // One BonusUseCase wraps a new no-argument BonusUseCase and another takes the settings
          // store. A third, no-argument one goes into CasinoConfigUseCase below.
          BonusUseCase nestedBonusUseCase = new BonusUseCase(new BonusUseCase());
          BonusUseCase settingsBonusUseCase =
              new BonusUseCase((SettingsStore) singleton.settingsStoreProvider.get());
          ProviderUseCase profileUseCase =
              new ProviderUseCase(
                  new AccountUtilKt(0), (MarketHolder) singleton.marketHolderProvider.get());
          LanguageStore languageStore = new LanguageStore(singleton.localePreferences());
          // requestInterceptorForGameLobby supplies the SportsBookLoader built with 0.
          SportsBookLoader sportsBookLoader =
              new SportsBookLoader(0, mod.requestInterceptorForGameLobby());
          CasinoConfigUseCase configUseCase =
              new CasinoConfigUseCase(
                  1, new BonusUseCase(), (SettingsStore) singleton.settingsStoreProvider.get());
          // GameSessionManager takes sixteen arguments. featureBundle1, betUseCase4 and a
          // LiveFeedAdapter on the live feed subscriber repeat what GameUseCase received, each
          // from a fresh call or construction. Its app.payment.BaseRepository is built the same
          // way as case 25's first argument.
          GameSessionManager gameSessionManager =
              new GameSessionManager(
                  new DeviceInfo(Contexts.getApplication(singleton.contextModule.context)),
                  mod.lobbyGameSettings(),
                  (MarketHolder) singleton.marketHolderProvider.get(),
                  new app.payment.BaseRepository((DetailsLoader) singleton.detailsLoaderProvider.get(), 1),
                  mod.flowBundle22(),
                  mod.featureBundle16(),
                  mod.verificationUseCase(),
                  mod.pairedAction3(),
                  mod.pairedAction24(),
                  mod.verificationUseCase2(),
                  new LanguageStorage(
                      (AccountSyncManager) singleton.accountSyncManagerProvider.get(), 6),
                  mod.pairedAction9(),
                  mod.featureBundle1(),
                  new LiveFeedAdapter(
                      (AppStateManager) singleton.liveFeedSubscriberProvider.get()),
                  mod.betUseCase4(),
                  mod.featureBundle0());
          AccountStateRepository accountStateRepository =
              new AccountStateRepository((MarketHolder) singleton.marketHolderProvider.get(), 3);
          AccountStateRepository secondAccountStateRepository =
              new AccountStateRepository((MarketHolder) singleton.marketHolderProvider.get(), 2);
          // The value from lobbyGameSettings() is typed app.session.DefaultSessionManager. The
          // method is called four times in this case: in GameSessionManager, here, in
          // CasinoConfigUseCase and in GameLimitChecker.
          app.session.DefaultSessionManager lobbyGameSettings = mod.lobbyGameSettings();
          GameBalanceChecker gameBalanceChecker =
              new GameBalanceChecker(
                  (AccountSyncManager) singleton.accountSyncManagerProvider.get(),
                  (InitialConfigRepository) singleton.initialConfigRepositoryProvider.get());
          BalanceRepository balanceRepository =
              new BalanceRepository(
                  (InitialConfigRepository) singleton.initialConfigRepositoryProvider.get(), 3);
          TransactionUseCase secondTransactionUseCase =
              new TransactionUseCase(singleton.localePreferences());
          CasinoConfigUseCase casinoConfigUseCase =
              new CasinoConfigUseCase(
                  (AccountSyncManager) singleton.accountSyncManagerProvider.get(),
                  new ProviderUseCase(
                      (AccountSyncManager) singleton.accountSyncManagerProvider.get(), 7),
                  mod.lobbyGameSettings(),
                  2);
          GameLimitChecker gameLimitChecker =
              new GameLimitChecker(
                  (AccountSyncManager) singleton.accountSyncManagerProvider.get(),
                  mod.lobbyGameSettings());
          // Two BonusRepository objects, built with 3 and 12, fill adjacent slots.
          BonusRepository bonusRepository = new BonusRepository(3);
          BonusRepository secondBonusRepository = new BonusRepository(12);
          BalanceRepository secondBalanceRepository =
              new BalanceRepository(
                  (InitialConfigRepository) singleton.initialConfigRepositoryProvider.get(), 4);
          // Lifetime profit state lookup whose result is dropped. It comes before the five reads
          // that follow, for OwnerHolder, Analytics, PaymentStepService, BalanceMonitor and
          // SessionEventPublisher.
          singleton.lifetimeProfitStateProvider.get();
          OwnerHolder ownerHolder =
              new OwnerHolder((LifetimeProfitState) singleton.lifetimeProfitStateProvider.get());
          Analytics paymentAnalytics =
              new Analytics(
                  (LifetimeProfitState) singleton.lifetimeProfitStateProvider.get(),
                  new PaysafeService(14),
                  new PaymentStepService(
                      (LifetimeProfitState) singleton.lifetimeProfitStateProvider.get()),
                  28);
          // pairedAction24 was already called inside GameSessionManager, so this is a second call.
          BetRepository gameBetRepository = mod.pairedAction24();
          BalanceMonitor balanceMonitor =
              new BalanceMonitor((LifetimeProfitState) singleton.lifetimeProfitStateProvider.get());
          SessionEventPublisher sessionEventPublisher =
              new SessionEventPublisher(
                  (LifetimeProfitState) singleton.lifetimeProfitStateProvider.get());
          // ProviderUseCase appears with 7 here and inside casinoConfigUseCase, with 26 below and
          // with 5 in the final arguments. It also appears as profileUseCase, on a new
          // AccountUtilKt and the market holder.
          ProviderUseCase providerUseCase =
              new ProviderUseCase((AccountSyncManager) singleton.accountSyncManagerProvider.get(), 7);
          // GameFlagProvider is built three times, with 2, 3 and 0, each on its own sync manager
          // lookup.
          GameFlagProvider gameFlagProvider =
              new GameFlagProvider((AccountSyncManager) singleton.accountSyncManagerProvider.get(), 2);
          GameFlagProvider secondGameFlagProvider =
              new GameFlagProvider((AccountSyncManager) singleton.accountSyncManagerProvider.get(), 3);
          StartupAuthHandler secondStartupAuthHandler =
              new StartupAuthHandler((AuthState) singleton.authStateProvider.get(), 2);
          ProviderUseCase secondProviderUseCase =
              new ProviderUseCase(
                  (AccountSyncManager) singleton.accountSyncManagerProvider.get(), 26);
          BiometricCipherManager cipherManager =
              (BiometricCipherManager) singleton.biometricCipherManagerProvider.get();
          CredentialsStore credentialsStore = new CredentialsStore();
          // Assigned right after construction. Removing this leaves the store without a cipher
          // manager when it reaches MainViewModel.
          credentialsStore.storage = cipherManager;
          BiometricCipherManager secondCipherManager =
              (BiometricCipherManager) singleton.biometricCipherManagerProvider.get();
          CredentialsStore secondCredentialsStore = new CredentialsStore();
          // The second store gets its cipher manager from a separate provider call and is assigned
          // the same way before it is passed on.
          secondCredentialsStore.storage = secondCipherManager;
          // 49 arguments. The forty-two locals come first, in the order they were built. The last
          // seven are constructed inline and evaluated only after every local, so their sync
          // manager lookups and dispatcher call come last.
          return new MainViewModel(
              verificationState,
              authAnalytics,
              startupAuthHandler,
              transactionUseCase,
              themeStorage,
              gameUseCase,
              sessionTimer,
              balanceUseCase,
              baseRepository,
              dispatcherProvider,
              gameSettings,
              betUseCase,
              nestedBonusUseCase,
              settingsBonusUseCase,
              profileUseCase,
              languageStore,
              sportsBookLoader,
              configUseCase,
              gameSessionManager,
              accountStateRepository,
              secondAccountStateRepository,
              lobbyGameSettings,
              gameBalanceChecker,
              balanceRepository,
              secondTransactionUseCase,
              casinoConfigUseCase,
              gameLimitChecker,
              bonusRepository,
              secondBonusRepository,
              secondBalanceRepository,
              ownerHolder,
              paymentAnalytics,
              gameBetRepository,
              balanceMonitor,
              sessionEventPublisher,
              providerUseCase,
              gameFlagProvider,
              secondGameFlagProvider,
              secondStartupAuthHandler,
              secondProviderUseCase,
              credentialsStore,
              secondCredentialsStore,
              new ProviderUseCase((AccountSyncManager) singleton.accountSyncManagerProvider.get(), 5),
              new GameFlagProvider((AccountSyncManager) singleton.accountSyncManagerProvider.get(), 0),
              new BalanceUseCase((AccountSyncManager) singleton.accountSyncManagerProvider.get()),
              new BalanceUseCase((AccountSyncManager) singleton.accountSyncManagerProvider.get()),
              new LanguageStorage((AccountSyncManager) singleton.accountSyncManagerProvider.get(), 1),
              new SessionTimer(
                  (AccountSyncManager) singleton.accountSyncManagerProvider.get(),
                  mod.dispatcherProvider(),
                  2),
              mod.extendedCoordinator());
        }
      case 42:
        {
          AppComponent singleton = mod.appComponent;
          // CasinoConfigUseCase gets its own CasinoGamesFetcher, and a second fetcher fills the
          // other slot. The second reads the config holder through mod.appComponent, the same
          // reference singleton holds, with its own lookup.
          return new CasinoLaunchConfig(
              new CasinoConfigUseCase(
                  (PromotionRepository) singleton.promotionRepositoryProvider.get(),
                  (InitialConfigRepository) singleton.initialConfigRepositoryProvider.get(),
                  new CasinoGamesFetcher((ConfigHolder) singleton.configHolderProvider.get()),
                  1),
              new CasinoGamesFetcher((ConfigHolder) mod.appComponent.configHolderProvider.get()));
        }
      case 43:
        {
          AppComponent singleton = mod.appComponent;
          AppComponent shared = mod.appComponent;
          // 28 arguments, nearly all built inline on the virtual event repository, which is looked
          // up once per use. Its BetRepository slots use 28, 18, 27 and 26 with different argument
          // types, and SportsUseCase is built with trailing 2, 1, 0, 1 and 0.
          BettingViewModel bettingViewModel = new BettingViewModel(
              new BetRepository(
                  28,
                  new VirtualEventUseCase((VirtualEventRepository) singleton.virtualEventRepositoryProvider.get()),
                  new VirtualEventUseCase((VirtualEventRepository) singleton.virtualEventRepositoryProvider.get())),
              new ProviderUseCase((VirtualEventRepository) shared.virtualEventRepositoryProvider.get()),
              new BetUseCase((AccountStorageWriter) shared.accountStorageWriterProvider.get()),
              new SportsUseCase(
                  (VirtualEventRepository) shared.virtualEventRepositoryProvider.get(),
                  mod.streamPipeline3(),
                  (AccountStorageWriter) shared.accountStorageWriterProvider.get(),
                  2),
              new VirtualEventUseCase((VirtualEventRepository) shared.virtualEventRepositoryProvider.get()),
              new VirtualEventUseCase((VirtualEventRepository) shared.virtualEventRepositoryProvider.get()),
              new VirtualEventUseCase((VirtualEventRepository) shared.virtualEventRepositoryProvider.get()),
              new VirtualEventUseCase((VirtualEventRepository) shared.virtualEventRepositoryProvider.get()),
              new VirtualEventUseCase((VirtualEventRepository) shared.virtualEventRepositoryProvider.get()),
              new CouponUseCase(
                  (VirtualEventRepository) shared.virtualEventRepositoryProvider.get(), mod.leagueQuery(), 0),
              new AccountRepository(
                  (VirtualEventRepository) shared.virtualEventRepositoryProvider.get(),
                  mod.pairedAction2(),
                  (AccountStorageWriter) shared.accountStorageWriterProvider.get(),
                  mod.changeTracker0(),
                  15),
              new CouponUseCase(
                  (VirtualEventRepository) shared.virtualEventRepositoryProvider.get(), mod.leagueQuery(), 1),
              new BetRepository(
                  18,
                  (VirtualEventRepository) shared.virtualEventRepositoryProvider.get(),
                  new VirtualEventUseCase((VirtualEventRepository) shared.virtualEventRepositoryProvider.get())),
              new ProviderUseCase((VirtualEventRepository) shared.virtualEventRepositoryProvider.get()),
              mod.leagueQuery(),
              new ProviderUseCase((VirtualEventRepository) shared.virtualEventRepositoryProvider.get()),
              new BetRepository(
                  27,
                  new SportsUseCase(
                      (VirtualEventRepository) shared.virtualEventRepositoryProvider.get(),
                      mod.streamPipeline3(),
                      (AccountStorageWriter) shared.accountStorageWriterProvider.get(),
                      1),
                  new SportsUseCase(
                      (VirtualEventRepository) shared.virtualEventRepositoryProvider.get(),
                      mod.streamPipeline3(),
                      (AccountStorageWriter) shared.accountStorageWriterProvider.get(),
                      0)),
              new ProviderUseCase((VirtualEventRepository) shared.virtualEventRepositoryProvider.get()),
              new VirtualEventUseCase((VirtualEventRepository) shared.virtualEventRepositoryProvider.get()),
              new BetRepository(
                  26,
                  (VirtualEventRepository) shared.virtualEventRepositoryProvider.get(),
                  new VirtualEventUseCase((VirtualEventRepository) shared.virtualEventRepositoryProvider.get())),
              new MatchUseCase((VirtualEventRepository) shared.virtualEventRepositoryProvider.get()),
              new BetSlipRepository(
                  (VirtualEventRepository) shared.virtualEventRepositoryProvider.get(),
                  mod.pairedAction2(),
                  (AccountStorageWriter) shared.accountStorageWriterProvider.get(),
                  mod.changeTracker0()),
              new BonusRepository(16),
              new MatchUseCase((VirtualEventRepository) shared.virtualEventRepositoryProvider.get()),
              new LeagueNameLoader(
                  (VirtualEventRepository) shared.virtualEventRepositoryProvider.get(),
                  new SportsUseCase(
                      (VirtualEventRepository) shared.virtualEventRepositoryProvider.get(),
                      mod.streamPipeline3(),
                      (AccountStorageWriter) shared.accountStorageWriterProvider.get(),
                      1),
                  new SportsUseCase(
                      (VirtualEventRepository) shared.virtualEventRepositoryProvider.get(),
                      mod.streamPipeline3(),
                      (AccountStorageWriter) shared.accountStorageWriterProvider.get(),
                      0)),
              new VirtualEventUseCase((VirtualEventRepository) shared.virtualEventRepositoryProvider.get()),
              new BetUseCase((AccountStorageWriter) shared.accountStorageWriterProvider.get()),
              new BetUseCase((AccountStorageWriter) shared.accountStorageWriterProvider.get()));
          // The Keno, virtual and racing reads (LiveDataBuilder cases 24 to 28) go to the main API.
          bettingViewModel.setApiUseCase(new app.viewmodel2.ApiUseCase(new app.viewmodel2.ApiRepository((api.MainApi) singleton.mainApiProvider.get())));
          // The setter call must stay before this return. The factory keeps no reference to the
          // view model, so nothing here could attach the API use case afterwards.
          return bettingViewModel;
        }
      default:
        // Reached for any id outside 0 to 43. For example, 44 gives an AssertionError whose
        // message is 44. It is thrown from get(), not from the constructor, and since it is an
        // Error, a catch of Exception does not catch it.
        throw new AssertionError(providerId);
    }
  }
}
