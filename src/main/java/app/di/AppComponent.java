/*
 * Builds the application-wide object graph. The constructor stores the modules and creates one
 * provider per binding, most through ScopedProviders.create with a numeric id and a few from
 * method references or lambdas that call the builder methods here. The other components hold this
 * instance and read its public provider fields and helper methods. Most helpers build a new object
 * from provider outputs on each call. The static current field is set first, so mainApi() can
 * reach the graph from anywhere once a component exists. Hilt gets the activity-retained and
 * service components from the two builder methods at the end, each tied back to this instance.
 */
package app.di;

import platform.ContextHolder;
import action.LookupAction;
import app.data.DataLoader;
import app.data.flows.PromotionRepository;
import app.data.flows.SourceModelMapper;
import app.data.flows.TimestampRepository;
import app.database.CacheClearer;
import app.database.DaoHolder;
import app.database.GameSource;
import app.database.LoadSource;
import app.database.ProductDaoHolder;
import app.database.RefreshSource;
import app.database.SingleDaoHolder;
import api.MainApi;
import api.SettingsStore;
import app.data.flows.AuthState;
import app.database.DatabaseHolder;
import be.evvaria.meridianbet.core.room.MeridianDatabase;
import app.data.flows.VirtualEventRepository;
import app.setup.AccountRepository;
import dao.StoreEntryDao;
import dao.StoreKeyDao;
import interactor.ConfigInteractor;
import local.LocalStore;
import operation.VerificationOperation;
import app.data.flows.ConfigHolder;
import repository.DeviceRepository;
import repository.LookupRepository;
import app.data.flows.AccountCache;
import app.data.flows.AccountSyncManager;
import remote.RemoteDataSource;
import retrofit2.Retrofit;
import stores.DaoStore;
import scope.AppScope;
import session.SessionHandler;
import usecase.LookupUseCase;
import usecase.RepositoryUseCase;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import android.content.SharedPreferences;

import api.FeaturedStore;
import app.data.DataSource;
import daos.TimestampDao;
import database.EventDatabase;
import remote.TimestampMapper;
import repositories.TimestampSource;

import app.account.Analytics;

import app.coroutines2.AudioRecorder;

import app.data.PellaDexUseCases;
import app.data.TransactionRunner;
import app.database.AppDatabase;
import app.database.GameConverters;
import app.database.ItemDao;
import app.database.ScopedDaoHolder;
import app.data.LocalePreferences;
import app.data.NotificationRepository;
import local.EventLocalSource;

import flags.FlagHolder;

import sports.active.GameUseCase;

import modules.AppModule;
import modules.NetworkModule;

import upload.TicketUploader;

import app.data.flows.AccountNameStore;
import app.data.flows.LifetimeProfitState;

import scoping.ScopedProviders;

import session.SessionHolder;

public final class AppComponent implements ApplicationInjector, ix.a_2,
    lx.d_2, lx.k_2, nx.a_2 {
  public final AppComponent self = this;

  public final AppModule appModule;

  public final NetworkModule networkModule;

  public final modules.DatabaseModule databaseModule;

  /**
   * These three names hold one ApplicationContextModule, since the constructor assigns the same
   * argument to all of them; contextHolder() and sessionHolder() read it through
   * applicationContextModule.
   */
  public final modules.ApplicationContextModule applicationContextModule, applicationModule, contextModule;

  /**
   * Each provider field is set exactly once in the constructor. Its binding is given by the id
   * passed there (or, for eventRepositoryProvider and timestampRepositoryProvider, by a builder
   * method below, and for accountCacheProvider by AccountCache's constructor), not by the field's
   * letter.
   */
  public final ox.c_2 providerF, signalRepositoryProvider;
  /**
   * Three names for the provider made with id 3. eventRepository(), timestampRepository(),
   * transactionRunner(), promotionRepository() and authState() all read it through
   * databaseProvider and cast the value to MeridianDatabase.
   */
  public final ox.c_2 providerG, databaseProvider, mainDatabaseProvider;
  public final ox.c_2 providerH, storeEntryDaoProvider;
  public final ox.c_2 providerI, storeKeyDaoProvider;
  public final ox.c_2 providerJ, stethoInterceptorProvider;
  public final ox.c_2 providerK, contextProvider;
  public final ox.c_2 providerL, lifetimeProfitStateProvider;
  public final ox.c_2 providerM, marketDaoProvider;
  public final ox.c_2 providerN, verificationDaoProvider;
  public final ox.c_2 providerO, verificationLocalSourceProvider;
  public final ox.c_2 providerP, eventDaoProvider;
  public final ox.c_2 providerQ, ioDispatcherProvider;
  public final ox.c_2 providerR, eventLocalSourceProvider;
  public final ox.c_2 providerS, listingDaoProvider;
  /**
   * Three names for the id 18 provider; analytics() reads it as providerT and casts the value to
   * app.data.TicketRepository.
   */
  public final ox.c_2 providerT, listingLocalSourceProvider, ticketRepositoryProvider;
  public final ox.c_2 providerU, dualDaoProvider;
  public final ox.c_2 providerV, dualLocalSourceProvider;
  public final ox.c_2 providerW, virtualEventDaoProvider;
  public final ox.c_2 providerX, virtualEventItemDaoProvider;
  public final ox.c_2 providerY, virtualEventStateDaoProvider;
  public final ox.c_2 providerZ, virtualEventGroupDaoProvider;
  public final ox.c_2 providerA0, virtualEventLinkDaoProvider;
  public final ox.c_2 providerB0, virtualEventEntryDaoProvider;
  public final ox.c_2 providerC0, virtualEventLocalSourceProvider;
  public final ox.c_2 providerD0, combinedMainDaoProvider;
  public final ox.c_2 providerE0, combinedDetailDaoProvider;
  /**
   * Three names for the id 29 provider. profileHelper() and ServiceProvidersFactory.buildConfig
   * read it as providerF0 and cast the value to AccountNameStore.
   */
  public final ox.c_2 providerF0, preferencesRepositoryProvider, requestStoreProvider;
  /**
   * providerG0 (id 32) and providerH0 (id 33) have no other names. Both are read as
   * SharedPreferences: G0 in eventRepository() and localePreferences(), H0 only in
   * localePreferences().
   */
  public final ox.c_2 providerG0;
  public final ox.c_2 providerH0;
  public final ox.c_2 providerI0, authenticatorProvider;
  public final ox.c_2 providerJ0, headerInterceptorProvider;
  public final ox.c_2 providerK0, mainClientProvider;
  public final ox.c_2 providerL0, hostUrlProvider;
  public final ox.c_2 providerM0, gsonProvider;
  /**
   * Ids 6 and 5 sit behind the main Retrofit and main API names. authState() reads both, and
   * ServiceProvidersFactory reads them as providerN0 and providerO0.
   */
  public final ox.c_2 providerN0, mainRetrofitProvider, retrofitProvider;
  public final ox.c_2 providerO0, mainApiProvider, clientHolderProvider;
  public final ox.c_2 providerP0, cacheStorageProvider;
  public final ox.c_2 providerQ0, apiServiceDaoProvider;
  public final ox.c_2 providerR0, apiServiceLocalSourceProvider;
  public final ox.c_2 providerS0, inMemoryStoreProvider;
  public final ox.c_2 providerT0, accountStorageWriterProvider, localeRepositoryProvider;
  public final ox.c_2 providerU0, biometricCipherManagerProvider;
  public final ox.c_2 providerV0, deviceRemoteSourceProvider;
  public final ox.c_2 providerW0, deviceRepositoryProvider;
  /** These two have no switch id: settingsStore() and authState() build them, each kept once. */
  public final ox.c_2 settingsStoreProvider, authStateProvider;
  /** The biometric prompt helper of sign-in, built once from the application context. */
  public final ox.c_2 appNavigatorProvider, navigatorProvider;
  public final ox.c_2 providerX0, cacheProvider;
  public final ox.c_2 providerY0, casinoClientProvider;
  public final ox.c_2 providerZ0, casinoHostUrlProvider;
  public final ox.c_2 providerA1, casinoRetrofitProvider;
  public final ox.c_2 providerB1, casinoApiProvider;
  public final ox.c_2 providerC1, casinoMainRemoteSourceProvider;
  public final ox.c_2 providerD1, casinoDaoProvider;
  public final ox.c_2 providerE1, casinoLocalSourceProvider;
  public final ox.c_2 providerF1, accountModelPairProvider;
  public final ox.c_2 providerG1, casinoRemoteSourceProvider;
  public final ox.c_2 providerH1, sourceModelDaoProvider;
  public final ox.c_2 providerI1, sourceModelItemDaoProvider;
  public final ox.c_2 providerJ1, sourceModelGroupDaoProvider;
  public final ox.c_2 providerK1, sourceModelLinkDaoProvider;
  public final ox.c_2 providerL1, sourceModelStateDaoProvider;
  public final ox.c_2 providerM1, sourceModelEntryDaoProvider;
  public final ox.c_2 providerN1, sourceModelRecordDaoProvider;
  public final ox.c_2 providerO1, sourceModelLocalSourceProvider;
  /**
   * Declared together but not built together: sourceModelMapperProvider gets id 53 on its own,
   * while providerP1 and regionRepositoryProvider share the provider built from
   * promotionRepository().
   */
  public final ox.c_2 providerP1, sourceModelMapperProvider, regionRepositoryProvider;
  public final ox.c_2 providerQ1, nullableFieldsRetrofitProvider;
  public final ox.c_2 providerR1, nullableFieldsApiProvider;
  public final ox.c_2 providerS1, ipificationClientProvider;
  public final ox.c_2 providerT1, ipificationRetrofitProvider;
  public final ox.c_2 providerU1, ipificationApiProvider;
  public final ox.c_2 providerV1, streamClientProvider;
  public final ox.c_2 providerW1, streamUrlProvider;
  public final ox.c_2 providerX1, streamRetrofitProvider;
  public final ox.c_2 providerY1, streamApiProvider;
  public final ox.c_2 providerZ1, verificationRepositoryProvider, accountSyncManagerProvider;
  public final ox.c_2 providerA2, jackpotFeedSubscriberProvider;
  /** The app's one Socket.IO connection, built once by AppComponent2.socketManager(). */
  public app.jackpot.SocketManager socketManager;
  public final ox.c_2 providerB2, initialConfigRepositoryProvider;
  public final ox.c_2 providerC2, listingRemoteSourceProvider;
  public final ox.c_2 providerD2, casinoDataRepositoryProvider, sessionRepositoryProvider;
  public final ox.c_2 providerE2, configDaoProvider;
  public final ox.c_2 providerF2, configValueDaoProvider;
  public final ox.c_2 providerG2, configLocalSourceProvider;
  public final ox.c_2 providerH2, configHolderProvider, statusRepositoryProvider;
  public final ox.c_2 providerI2, tournamentClientProvider;
  public final ox.c_2 providerJ2, tournamentsHostUrlProvider;
  public final ox.c_2 providerK2, tournamentRetrofitProvider;
  public final ox.c_2 providerL2, tournamentApiProvider;
  public final ox.c_2 providerM2, tournamentRemoteSourceProvider;
  public final ox.c_2 providerN2, unitRepositoryProvider;
  public final ox.c_2 providerO2, paymentClientProvider;
  public final ox.c_2 providerP2, paymentHostUrlProvider;
  public final ox.c_2 providerQ2, paymentRetrofitProvider;
  public final ox.c_2 providerR2, paymentApiProvider;
  public final ox.c_2 providerS2, paymentRepositoryProvider, walletRepositoryProvider;
  public final ox.c_2 providerT2, recordDaoProvider;
  public final ox.c_2 providerU2, transactionDaoProvider;
  public final ox.c_2 providerV2, recordLocalSourceProvider;
  public final ox.c_2 providerW2, recordRemoteSourceProvider;
  /**
   * providerX2 and deltaRepositoryProvider share id 92. timestampRepositoryProvider is a separate
   * provider built from timestampRepository().
   */
  public final ox.c_2 providerX2, timestampRepositoryProvider, deltaRepositoryProvider;
  public final ox.c_2 providerY2, transactionDetailDaoProvider;
  public final ox.c_2 providerZ2, transactionLocalSourceProvider;
  public final ox.c_2 providerA3, transactionRemoteSourceProvider;
  public final ox.c_2 providerB3, matchRepositoryProvider;
  public final ox.c_2 providerC3, mediaClientProvider;
  public final ox.c_2 providerD3, mediaUrlProvider;
  public final ox.c_2 providerE3, mediaRetrofitProvider;
  public final ox.c_2 providerF3, mediaApiProvider;
  /**
   * providerG3 alone gets id 101. promotionRepositoryProvider is the same object as providerP1 and
   * regionRepositoryProvider.
   */
  public final ox.c_2 providerG3, promotionRepositoryProvider;
  public final ox.c_2 providerH3, nameQueryDaoProvider;
  public final ox.c_2 providerI3, nameQueryLocalSourceProvider;
  /**
   * providerJ3 and navigationRepositoryProvider share id 106. accountCacheProvider is a separate
   * provider over AccountCache's constructor.
   */
  public final ox.c_2 providerJ3, accountCacheProvider, navigationRepositoryProvider;
  public final ox.c_2 providerK3, accountStorageDaoProvider;
  public final ox.c_2 providerL3, accountStorageLocalSourceProvider;
  public final ox.c_2 providerM3, apiServiceHolderProvider, offlineStorageProvider;
  public final ox.c_2 providerN3, queryRemoteSourceProvider;
  public final ox.c_2 providerO3, profileDataRepositoryProvider;
  public final ox.c_2 providerP3, detailsDaoProvider;
  public final ox.c_2 providerQ3, detailsItemDaoProvider;
  public final ox.c_2 providerR3, detailsLocalSourceProvider;
  public final ox.c_2 providerS3, detailsLoaderProvider, notificationFeedRepositoryProvider;
  public final ox.c_2 providerT3, marketLocalSourceProvider;
  public final ox.c_2 providerU3, marketHolderProvider, accountStateRepositoryProvider;
  public final ox.c_2 providerV3, initialConfigDaoProvider;
  public final ox.c_2 providerW3, initialConfigItemDaoProvider;
  public final ox.c_2 providerX3, initialConfigLocalSourceProvider;
  public final ox.c_2 providerY3, initialConfigRemoteSourceProvider;
  public final ox.c_2 providerZ3, virtualEventRepositoryProvider;
  public final ox.c_2 providerA4, modelDaoProvider;
  public final ox.c_2 providerB4, modelItemDaoProvider;
  public final ox.c_2 providerC4, modelLocalSourceProvider;
  public final ox.c_2 providerD4, messageRepositoryProvider;
  public final ox.c_2 providerE4, snapshotLocalSourceProvider;
  public final ox.c_2 providerF4, listStateRepositoryProvider;
  public final ox.c_2 providerG4, lookupRemoteSourceProvider;
  public final ox.c_2 providerH4, lookupDaoProvider;
  public final ox.c_2 providerI4, lookupLocalSourceProvider;
  public final ox.c_2 providerJ4, lookupRepositoryProvider;
  public final ox.c_2 providerK4, dualRemoteSourceProvider;
  public final ox.c_2 providerL4, pendingStateStoreProvider;
  public final ox.c_2 providerM4, externalClientProvider;
  public final ox.c_2 providerN4, externalRetrofitProvider;
  public final ox.c_2 providerO4, externalApiProvider;
  public final ox.c_2 providerP4, eventRemoteSourceProvider;
  /**
   * providerQ4 alone gets id 137; eventRepositoryProvider is built from eventRepository() instead.
   */
  public final ox.c_2 providerQ4, eventRepositoryProvider;
  public final ox.c_2 providerR4, mapsClientProvider;
  public final ox.c_2 providerS4, mapsUrlProvider;
  public final ox.c_2 providerT4, mapsRetrofitProvider;
  public final ox.c_2 providerU4, mapsApiProvider;
  public final ox.c_2 providerV4, itemRepositoryProvider;
  public final ox.c_2 providerW4, widgetRepositoryProvider;
  public final ox.c_2 providerX4, ticketDaoHolderProvider;
  public final ox.c_2 providerY4, liveFeedSubscriberProvider;
  public final ox.c_2 providerZ4, cacheDatabaseProvider;
  public final ox.c_2 providerA5, historyRepositoryProvider, dataSourceHolderProvider;
  public final ox.c_2 providerB5, sourceCacheDaoProvider;
  public final ox.c_2 providerC5, sourceCacheLocalSourceProvider;
  public final ox.c_2 providerD5, sourceCacheRemoteSourceProvider;
  /**
   * The only name for the id 152 provider.
   */
  public final ox.c_2 providerE5;
  public final ox.c_2 providerF5, sportsDaoProvider;
  public final ox.c_2 providerG5, sportsItemDaoProvider;
  public final ox.c_2 providerH5, sportsGroupDaoProvider;
  public final ox.c_2 providerI5, sportsLocalSourceProvider;
  public final ox.c_2 providerJ5, sportsRemoteSourceProvider;
  public final ox.c_2 providerK5, eventFeedRepositoryProvider;

  /**
   * The running app's graph. The classes the graph builds in their generic (kind) form take the
   * server API from it, as the graph's own builders hand it to the others.
   */
  public static AppComponent current;

  /** The app's one server API (mainApiProvider is scoped to the graph). */
  public static MainApi mainApi() {
    // If no AppComponent has been constructed, current is null and this throws a
    // NullPointerException. Otherwise it reads the most recently constructed instance's id 5
    // provider and casts its value.
    return (MainApi) current.mainApiProvider.get();
  }

  /**
   * The second argument is the application-context module, kept under three names. It is easy to
   * confuse with the database module that follows it, so keep the argument order app, context,
   * database, network.
   */
  public AppComponent(AppModule appModuleParam,
      modules.ApplicationContextModule apiClientParam, modules.DatabaseModule storeModuleParam, NetworkModule networkModuleParam) {
    // current is published before any provider field is assigned. Until the constructor reaches
    // mainApiProvider, current.mainApiProvider is still null. A second construction makes current
    // point to the newer graph.
    current = this;
    this.appModule = appModuleParam;
    this.networkModule = networkModuleParam;
    this.databaseModule = storeModuleParam;
    // A chained assignment: the three context-module names end up as references to the one
    // argument.
    this.applicationContextModule = this.applicationModule = this.contextModule = apiClientParam;

    // Each binding gets its own scoped provider, selected by its switch id.
    this.providerF = this.signalRepositoryProvider = ScopedProviders.create(this, 0);
    // The one database provider. Most DAO and local-source ids after it, and the builder methods
    // below, depend on reading it as MeridianDatabase.
    this.providerG = this.databaseProvider = this.mainDatabaseProvider = ScopedProviders.create(this, 3);
    this.providerH = this.storeEntryDaoProvider = ScopedProviders.create(this, 2);
    this.providerI = this.storeKeyDaoProvider = ScopedProviders.create(this, 4);
    this.providerJ = this.stethoInterceptorProvider = ScopedProviders.create(this, 8);
    this.providerK = this.contextProvider = ScopedProviders.create(this, 10);
    this.providerL = this.lifetimeProfitStateProvider = ScopedProviders.create(this, 11);
    this.providerM = this.marketDaoProvider = ScopedProviders.create(this, 13);
    this.providerN = this.verificationDaoProvider = ScopedProviders.create(this, 14);
    this.providerO = this.verificationLocalSourceProvider = ScopedProviders.create(this, 12);
    this.providerP = this.eventDaoProvider = ScopedProviders.create(this, 16);
    this.providerQ = this.ioDispatcherProvider = ScopedProviders.create(this, 17);
    this.providerR = this.eventLocalSourceProvider = ScopedProviders.create(this, 15);
    this.providerS = this.listingDaoProvider = ScopedProviders.create(this, 19);
    // One provider under three names, so code reading providerT, listingLocalSourceProvider or
    // ticketRepositoryProvider gets the same provider object.
    this.providerT = this.listingLocalSourceProvider = this.ticketRepositoryProvider = ScopedProviders.create(this, 18);
    this.providerU = this.dualDaoProvider = ScopedProviders.create(this, 21);
    this.providerV = this.dualLocalSourceProvider = ScopedProviders.create(this, 20);
    this.providerW = this.virtualEventDaoProvider = ScopedProviders.create(this, 23);
    this.providerX = this.virtualEventItemDaoProvider = ScopedProviders.create(this, 24);
    this.providerY = this.virtualEventStateDaoProvider = ScopedProviders.create(this, 25);
    this.providerZ = this.virtualEventGroupDaoProvider = ScopedProviders.create(this, 26);
    this.providerA0 = this.virtualEventLinkDaoProvider = ScopedProviders.create(this, 27);
    this.providerB0 = this.virtualEventEntryDaoProvider = ScopedProviders.create(this, 28);
    this.providerC0 = this.virtualEventLocalSourceProvider = ScopedProviders.create(this, 22);
    this.providerD0 = this.combinedMainDaoProvider = ScopedProviders.create(this, 30);
    this.providerE0 = this.combinedDetailDaoProvider = ScopedProviders.create(this, 31);
    // providerF0 has two more names. profileHelper() and ServiceProvidersFactory both read it
    // through the short name.
    this.providerF0 = this.preferencesRepositoryProvider = this.requestStoreProvider = ScopedProviders.create(this, 29);
    this.providerG0 = ScopedProviders.create(this, 32);
    this.providerH0 = ScopedProviders.create(this, 33);
    this.providerI0 = this.authenticatorProvider = ScopedProviders.create(this, 9);
    this.providerJ0 = this.headerInterceptorProvider = ScopedProviders.create(this, 34);
    this.providerK0 = this.mainClientProvider = ScopedProviders.create(this, 7);
    this.providerL0 = this.hostUrlProvider = ScopedProviders.create(this, 35);
    this.providerM0 = this.gsonProvider = ScopedProviders.create(this, 36);
    // Main Retrofit (id 6) and then main API (id 5). Only the id passed, not the order of these
    // lines, ties each to its fields.
    this.providerN0 = this.mainRetrofitProvider = this.retrofitProvider = ScopedProviders.create(this, 6);
    this.providerO0 = this.mainApiProvider = this.clientHolderProvider = ScopedProviders.create(this, 5);
    this.providerP0 = this.cacheStorageProvider = ScopedProviders.create(this, 1);
    this.providerQ0 = this.apiServiceDaoProvider = ScopedProviders.create(this, 39);
    this.providerR0 = this.apiServiceLocalSourceProvider = ScopedProviders.create(this, 38);
    this.providerS0 = this.inMemoryStoreProvider = ScopedProviders.create(this, 40);
    this.providerT0 = this.accountStorageWriterProvider = this.localeRepositoryProvider = ScopedProviders.create(this, 37);
    this.providerU0 = this.biometricCipherManagerProvider = ScopedProviders.create(this, 41);
    this.providerV0 = this.deviceRemoteSourceProvider = ScopedProviders.create(this, 43);
    this.providerW0 = this.deviceRepositoryProvider = ScopedProviders.create(this, 42);
    // These three providers come from a method reference or a lambda rather than an id. Each runs
    // its builder only when it is called, and reads mainApiProvider, databaseProvider or
    // contextProvider at that time.
    this.settingsStoreProvider = ox.a_2.a(this::settingsStore);
    this.authStateProvider = ox.a_2.a(this::authState);
    // The lambda reads contextProvider when it runs and casts the value to
    // android.content.Context. contextProvider is assigned earlier in this constructor, so it is
    // already set.
    this.appNavigatorProvider = this.navigatorProvider = ox.a_2.a(() -> new biometrics.AppNavigator((android.content.Context) contextProvider.get()));
    this.providerX0 = this.cacheProvider = ScopedProviders.create(this, 49);
    this.providerY0 = this.casinoClientProvider = ScopedProviders.create(this, 48);
    this.providerZ0 = this.casinoHostUrlProvider = ScopedProviders.create(this, 50);
    this.providerA1 = this.casinoRetrofitProvider = ScopedProviders.create(this, 47);
    this.providerB1 = this.casinoApiProvider = ScopedProviders.create(this, 46);
    this.providerC1 = this.casinoMainRemoteSourceProvider = ScopedProviders.create(this, 45);
    this.providerD1 = this.casinoDaoProvider = ScopedProviders.create(this, 52);
    this.providerE1 = this.casinoLocalSourceProvider = ScopedProviders.create(this, 51);
    this.providerF1 = this.accountModelPairProvider = ScopedProviders.create(this, 44);
    this.providerG1 = this.casinoRemoteSourceProvider = ScopedProviders.create(this, 54);
    this.providerH1 = this.sourceModelDaoProvider = ScopedProviders.create(this, 56);
    this.providerI1 = this.sourceModelItemDaoProvider = ScopedProviders.create(this, 57);
    this.providerJ1 = this.sourceModelGroupDaoProvider = ScopedProviders.create(this, 58);
    this.providerK1 = this.sourceModelLinkDaoProvider = ScopedProviders.create(this, 59);
    this.providerL1 = this.sourceModelStateDaoProvider = ScopedProviders.create(this, 60);
    this.providerM1 = this.sourceModelEntryDaoProvider = ScopedProviders.create(this, 61);
    this.providerN1 = this.sourceModelRecordDaoProvider = ScopedProviders.create(this, 62);
    this.providerO1 = this.sourceModelLocalSourceProvider = ScopedProviders.create(this, 55);
    // Only sourceModelMapperProvider receives id 53. providerP1, declared beside it, is assigned
    // later from promotionRepository().
    this.sourceModelMapperProvider = ScopedProviders.create(this, 53);
    this.providerQ1 = this.nullableFieldsRetrofitProvider = ScopedProviders.create(this, 65);
    this.providerR1 = this.nullableFieldsApiProvider = ScopedProviders.create(this, 64);
    this.providerS1 = this.ipificationClientProvider = ScopedProviders.create(this, 68);
    this.providerT1 = this.ipificationRetrofitProvider = ScopedProviders.create(this, 67);
    this.providerU1 = this.ipificationApiProvider = ScopedProviders.create(this, 66);
    this.providerV1 = this.streamClientProvider = ScopedProviders.create(this, 71);
    this.providerW1 = this.streamUrlProvider = ScopedProviders.create(this, 72);
    this.providerX1 = this.streamRetrofitProvider = ScopedProviders.create(this, 70);
    this.providerY1 = this.streamApiProvider = ScopedProviders.create(this, 69);
    // providerZ1 gets id 63 (the AccountSyncManager). ServiceProvidersFactory reads it as one.
    this.providerZ1 = this.verificationRepositoryProvider = this.accountSyncManagerProvider = ScopedProviders.create(this, 63);
    this.providerA2 = this.jackpotFeedSubscriberProvider = ScopedProviders.create(this, 73);
    this.providerB2 = this.initialConfigRepositoryProvider = ScopedProviders.create(this, 74);
    this.providerC2 = this.listingRemoteSourceProvider = ScopedProviders.create(this, 76);
    this.providerD2 = this.casinoDataRepositoryProvider = this.sessionRepositoryProvider = ScopedProviders.create(this, 75);
    this.providerE2 = this.configDaoProvider = ScopedProviders.create(this, 79);
    this.providerF2 = this.configValueDaoProvider = ScopedProviders.create(this, 80);
    this.providerG2 = this.configLocalSourceProvider = ScopedProviders.create(this, 78);
    this.providerH2 = this.configHolderProvider = this.statusRepositoryProvider = ScopedProviders.create(this, 77);
    this.providerI2 = this.tournamentClientProvider = ScopedProviders.create(this, 85);
    this.providerJ2 = this.tournamentsHostUrlProvider = ScopedProviders.create(this, 86);
    this.providerK2 = this.tournamentRetrofitProvider = ScopedProviders.create(this, 84);
    this.providerL2 = this.tournamentApiProvider = ScopedProviders.create(this, 83);
    this.providerM2 = this.tournamentRemoteSourceProvider = ScopedProviders.create(this, 82);
    this.providerN2 = this.unitRepositoryProvider = ScopedProviders.create(this, 81);
    this.providerO2 = this.paymentClientProvider = ScopedProviders.create(this, 90);
    this.providerP2 = this.paymentHostUrlProvider = ScopedProviders.create(this, 91);
    this.providerQ2 = this.paymentRetrofitProvider = ScopedProviders.create(this, 89);
    this.providerR2 = this.paymentApiProvider = ScopedProviders.create(this, 88);
    this.providerS2 = this.paymentRepositoryProvider = this.walletRepositoryProvider = ScopedProviders.create(this, 87);
    this.providerT2 = this.recordDaoProvider = ScopedProviders.create(this, 94);
    this.providerU2 = this.transactionDaoProvider = ScopedProviders.create(this, 95);
    this.providerV2 = this.recordLocalSourceProvider = ScopedProviders.create(this, 93);
    this.providerW2 = this.recordRemoteSourceProvider = ScopedProviders.create(this, 96);
    this.providerX2 = this.deltaRepositoryProvider = ScopedProviders.create(this, 92);
    // The timestamp repository is no record repository (id 92): timestampRepository() builds it,
    // held once here.
    this.timestampRepositoryProvider = ox.a_2.a(this::timestampRepository);
    this.providerY2 = this.transactionDetailDaoProvider = ScopedProviders.create(this, 99);
    this.providerZ2 = this.transactionLocalSourceProvider = ScopedProviders.create(this, 98);
    this.providerA3 = this.transactionRemoteSourceProvider = ScopedProviders.create(this, 100);
    this.providerB3 = this.matchRepositoryProvider = ScopedProviders.create(this, 97);
    this.providerC3 = this.mediaClientProvider = ScopedProviders.create(this, 104);
    this.providerD3 = this.mediaUrlProvider = ScopedProviders.create(this, 105);
    this.providerE3 = this.mediaRetrofitProvider = ScopedProviders.create(this, 103);
    this.providerF3 = this.mediaApiProvider = ScopedProviders.create(this, 102);
    // providerG3 has no other name. promotionRepositoryProvider, declared with it, is set on the
    // next statement.
    this.providerG3 = ScopedProviders.create(this, 101);
    // providerP1 (read by ServiceProvidersFactory), regionRepositoryProvider and
    // promotionRepositoryProvider hand out one PromotionRepository, built by promotionRepository().
    this.providerP1 = this.regionRepositoryProvider = this.promotionRepositoryProvider = ox.a_2.a(this::promotionRepository);
    this.providerH3 = this.nameQueryDaoProvider = ScopedProviders.create(this, 108);
    this.providerI3 = this.nameQueryLocalSourceProvider = ScopedProviders.create(this, 107);
    this.providerJ3 = this.navigationRepositoryProvider = ScopedProviders.create(this, 106);
    // The account cache CasinoViewModel3 takes is no name-query holder (id 106): one AccountCache,
    // held once here.
    this.accountCacheProvider = ox.a_2.a(AccountCache::new);
    this.providerK3 = this.accountStorageDaoProvider = ScopedProviders.create(this, 111);
    this.providerL3 = this.accountStorageLocalSourceProvider = ScopedProviders.create(this, 110);
    this.providerM3 = this.apiServiceHolderProvider = this.offlineStorageProvider = ScopedProviders.create(this, 109);
    this.providerN3 = this.queryRemoteSourceProvider = ScopedProviders.create(this, 113);
    this.providerO3 = this.profileDataRepositoryProvider = ScopedProviders.create(this, 112);
    this.providerP3 = this.detailsDaoProvider = ScopedProviders.create(this, 116);
    this.providerQ3 = this.detailsItemDaoProvider = ScopedProviders.create(this, 117);
    this.providerR3 = this.detailsLocalSourceProvider = ScopedProviders.create(this, 115);
    this.providerS3 = this.detailsLoaderProvider = this.notificationFeedRepositoryProvider = ScopedProviders.create(this, 114);
    this.providerT3 = this.marketLocalSourceProvider = ScopedProviders.create(this, 119);
    this.providerU3 = this.marketHolderProvider = this.accountStateRepositoryProvider = ScopedProviders.create(this, 118);
    this.providerV3 = this.initialConfigDaoProvider = ScopedProviders.create(this, 122);
    this.providerW3 = this.initialConfigItemDaoProvider = ScopedProviders.create(this, 123);
    this.providerX3 = this.initialConfigLocalSourceProvider = ScopedProviders.create(this, 121);
    this.providerY3 = this.initialConfigRemoteSourceProvider = ScopedProviders.create(this, 124);
    this.providerZ3 = this.virtualEventRepositoryProvider = ScopedProviders.create(this, 120);
    this.providerA4 = this.modelDaoProvider = ScopedProviders.create(this, 127);
    this.providerB4 = this.modelItemDaoProvider = ScopedProviders.create(this, 128);
    this.providerC4 = this.modelLocalSourceProvider = ScopedProviders.create(this, 126);
    this.providerD4 = this.messageRepositoryProvider = ScopedProviders.create(this, 125);
    this.providerE4 = this.snapshotLocalSourceProvider = ScopedProviders.create(this, 130);
    this.providerF4 = this.listStateRepositoryProvider = ScopedProviders.create(this, 129);
    this.providerG4 = this.lookupRemoteSourceProvider = ScopedProviders.create(this, 132);
    this.providerH4 = this.lookupDaoProvider = ScopedProviders.create(this, 134);
    this.providerI4 = this.lookupLocalSourceProvider = ScopedProviders.create(this, 133);
    this.providerJ4 = this.lookupRepositoryProvider = ScopedProviders.create(this, 131);
    this.providerK4 = this.dualRemoteSourceProvider = ScopedProviders.create(this, 136);
    this.providerL4 = this.pendingStateStoreProvider = ScopedProviders.create(this, 135);
    this.providerM4 = this.externalClientProvider = ScopedProviders.create(this, 141);
    this.providerN4 = this.externalRetrofitProvider = ScopedProviders.create(this, 140);
    this.providerO4 = this.externalApiProvider = ScopedProviders.create(this, 139);
    this.providerP4 = this.eventRemoteSourceProvider = ScopedProviders.create(this, 138);
    // providerQ4 is given id 137 on its own.
    this.providerQ4 = ScopedProviders.create(this, 137);
    // The view models' event repository is not what id 137 builds: eventRepository() builds it,
    // held once here.
    this.eventRepositoryProvider = ox.a_2.a(this::eventRepository);
    this.providerR4 = this.mapsClientProvider = ScopedProviders.create(this, 145);
    this.providerS4 = this.mapsUrlProvider = ScopedProviders.create(this, 146);
    this.providerT4 = this.mapsRetrofitProvider = ScopedProviders.create(this, 144);
    this.providerU4 = this.mapsApiProvider = ScopedProviders.create(this, 143);
    this.providerV4 = this.itemRepositoryProvider = ScopedProviders.create(this, 142);
    this.providerW4 = this.widgetRepositoryProvider = ScopedProviders.create(this, 147);
    this.providerX4 = this.ticketDaoHolderProvider = ScopedProviders.create(this, 148);
    this.providerY4 = this.liveFeedSubscriberProvider = ScopedProviders.create(this, 149);
    this.providerZ4 = this.cacheDatabaseProvider = ScopedProviders.create(this, 150);
    this.providerA5 = this.historyRepositoryProvider = this.dataSourceHolderProvider = ScopedProviders.create(this, 151);
    this.providerB5 = this.sourceCacheDaoProvider = ScopedProviders.create(this, 154);
    this.providerC5 = this.sourceCacheLocalSourceProvider = ScopedProviders.create(this, 153);
    this.providerD5 = this.sourceCacheRemoteSourceProvider = ScopedProviders.create(this, 155);
    // providerE5 is given id 152 and has no other name.
    this.providerE5 = ScopedProviders.create(this, 152);
    this.providerF5 = this.sportsDaoProvider = ScopedProviders.create(this, 158);
    this.providerG5 = this.sportsItemDaoProvider = ScopedProviders.create(this, 159);
    this.providerH5 = this.sportsGroupDaoProvider = ScopedProviders.create(this, 160);
    this.providerI5 = this.sportsLocalSourceProvider = ScopedProviders.create(this, 157);
    this.providerJ5 = this.sportsRemoteSourceProvider = ScopedProviders.create(this, 161);
    this.providerK5 = this.eventFeedRepositoryProvider = ScopedProviders.create(this, 156);
  }

  /**
   * Returns a new LocalStore on every call, from the two store DAOs (as SwitchingProvider case 1
   * builds its own).
   */
  public final LocalStore localStore() {
    // Both DAO providers are read on every call. StoreEntryDao comes before StoreKeyDao, and the
    // leading 0 is passed as it stands.
    return new LocalStore(0, (StoreEntryDao) storeEntryDaoProvider.get(), (StoreKeyDao) storeKeyDaoProvider.get());
  }

  /**
   * Returns a new SessionHandler on every call, built like the one SwitchingProvider case 149 builds
   * inline for AppStateManager.
   */
  public final SessionHandler sessionHandler() {
    // sourceModelMapperProvider is read twice, once for the AccountRepository and once for its
    // RepositoryUseCase. The trailing numbers 1, 4, 3 and 11 are passed unchanged to the
    // constructors.
    AccountRepository accountRepository = new AccountRepository((SourceModelMapper) sourceModelMapperProvider.get(),
        new VerificationOperation((AccountSyncManager) verificationRepositoryProvider.get(), (DeviceRepository) deviceRepositoryProvider.get(), 1),
        new RepositoryUseCase((SourceModelMapper) sourceModelMapperProvider.get(), 4),
        new ConfigInteractor(3, (ConfigHolder) configHolderProvider.get(), (app.data.flows.InitialConfigRepository) initialConfigRepositoryProvider.get()), 11);
    // lookupRepositoryProvider is read twice, once for the use case and once for its LookupAction,
    // so both take whatever that single provider hands out.
    LookupUseCase lookupUseCase = new LookupUseCase(4, (LookupRepository) lookupRepositoryProvider.get(),
        new LookupAction((LookupRepository) lookupRepositoryProvider.get()));
    // verificationRepositoryProvider is the id 63 provider, also named accountSyncManagerProvider
    // and providerZ1. Both the handler and the VerificationOperation inside the AccountRepository
    // read it.
    return new SessionHandler(accountRepository, (AccountSyncManager) verificationRepositoryProvider.get(), lookupUseCase, 3);
  }

  /**
   * Builds the event repository the view models take: the event store over the event and
   * featured-event tables, with the general preferences (providerG0) as its settings, and the
   * featured store. eventRepositoryProvider calls this once.
   */
  public final app.data.flows.EventRepository eventRepository() {
    // The database is fetched once and passed to both EventDatabase and EventDao, so the two
    // wrappers work on the same MeridianDatabase instance.
    MeridianDatabase database = (MeridianDatabase) databaseProvider.get();
    // DataSource takes providerG0, the id 32 preferences, which localePreferences() also reads as
    // its first SharedPreferences.
    app.data.EventRepository eventStore = new app.data.EventRepository(new EventDatabase(database),
        new app.database.EventDao(database), new DataSource((SharedPreferences) providerG0.get()));
    // A new FeaturedStore is made on each call, and only the provider around this method decides
    // how many repositories exist.
    return new app.data.flows.EventRepository(eventStore, new FeaturedStore());
  }

  /**
   * Builds the timestamp repository: the sport table through its DAO and the active-sports calls
   * of the main API. timestampRepositoryProvider calls this once.
   */
  public final TimestampRepository timestampRepository() {
    // The DAO is made on the database fetched here. TimestampMapper receives the main API from id
    // 5, so the repository depends on both the database and main API providers.
    TimestampDao timestampDao = new TimestampDao((MeridianDatabase) databaseProvider.get());
    return new TimestampRepository(new TimestampSource(timestampDao), new TimestampMapper((MainApi) mainApiProvider.get()));
  }

  /**
   * Returns a new TransactionRunner on every call: the local source over the game, virtual-event,
   * virtual-racing and lucky-six tables of the one database (SwitchingProvider cases 38 and 121).
   */
  public final TransactionRunner transactionRunner() {
    // The database is fetched once and shared by all four wrappers made on the next statement.
    MeridianDatabase database = (MeridianDatabase) databaseProvider.get();
    // The wrappers go in the order GameConverters, ScopedDaoHolder, ItemDao, AppDatabase.
    // TransactionRunner receives them positionally, so swapping two would pass each to the other
    // parameter.
    return new TransactionRunner(new GameConverters(database), new ScopedDaoHolder(database), new ItemDao(database), new AppDatabase(database));
  }

  /**
   * Builds the PromotionRepository that promotionRepositoryProvider holds once: the database with a
   * DataLoader over its casino DAO holders and DAOs, each made on that database.
   */
  private PromotionRepository promotionRepository() {
    // Private, so it is reached only through providerP1 and its two other names.
    MeridianDatabase database = (MeridianDatabase) databaseProvider.get();
    // The seven holder and source objects are made on the same database instance. The six DAOs
    // come from that instance's own DAO methods, which run on every build.
    DataLoader dataLoader = new DataLoader(new CacheClearer(database), new GameSource(database), new DaoHolder(database),
        new SingleDaoHolder(database), new ProductDaoHolder(database), new RefreshSource(database), new LoadSource(database),
        database.pageDao(), database.entryDao(), database.loadPageDao(), database.promotionProgressDao(),
        database.casinoNavigationItemDao(), database.blockDao());
    // The repository receives the database itself as well as the loader built over it.
    return new PromotionRepository(database, dataLoader);
  }

  /** Returns a new SettingsStore on the main API on every call. settingsStoreProvider holds one. */
  public final SettingsStore settingsStore() {
    // Reads id 5 on each call.
    return new SettingsStore((MainApi) mainApiProvider.get());
  }

  /**
   * Returns a new AuthState on every call: the bank_account table of the main database and a
   * remote source on the main API. authStateProvider holds one.
   */
  public final AuthState authState() {
    // The DatabaseHolder wraps the same database other builders use, and DaoStore takes that
    // holder.
    DatabaseHolder bankAccounts = new DatabaseHolder((MeridianDatabase) databaseProvider.get());
    // RemoteDataSource takes both the main API (id 5) and the main Retrofit (id 6).
    return new AuthState(new DaoStore(bankAccounts),
        new RemoteDataSource((MainApi) mainApiProvider.get(), (Retrofit) mainRetrofitProvider.get()));
  }

  /** Returns a new ContextHolder on the application on every call (AppComponent2 also builds it inline). */
  public final ContextHolder contextHolder() {
    // Uses the same argument expression as sessionHolder(), read from applicationContextModule on
    // each call.
    return new ContextHolder(jp.a_2.D(applicationContextModule.e));
  }

  /** Returns a new AppScope on every call. */
  public final AppScope appScope() {
    return new AppScope();
  }

  /**
   * A new SessionHolder is built on every call. analytics() and ServiceProvidersFactory call this
   * more than once and so get separate instances.
   */
  public final SessionHolder sessionHolder() {
    return new SessionHolder(jp.a_2.D(applicationContextModule.e));
  }

  /**
   * A new TicketUploader is built on every call, over providerF0 (id 29) read as AccountNameStore.
   * ServiceProvidersFactory.buildConfig builds the same object inline.
   */
  public final TicketUploader profileHelper() {
    return new TicketUploader((AccountNameStore) providerF0.get());
  }

  /**
   * A new FlagHolder is built on every call over providerW0 (id 42), with the constant 10.
   * buildConfig calls this three times and so holds three different FlagHolders.
   */
  public final FlagHolder flagHolder() {
    return new FlagHolder((DeviceRepository) providerW0.get(), 10);
  }

  /**
   * A new LocalePreferences is built on every call. providerG0 (id 32) is passed before providerH0
   * (id 33), and swapping them would hand each SharedPreferences to the other parameter.
   */
  public final LocalePreferences localePreferences() {
    return new LocalePreferences(8, (SharedPreferences) providerG0.get(), (SharedPreferences) providerH0.get());
  }

  public final Analytics analytics() {
    // Builds a fresh helper graph per call. localePreferences() runs twice, once for GameUseCase
    // and once for AudioRecorder, so the two hold different objects, and profileHelper() and
    // sessionHolder() each add one more new object.
    return new Analytics((LifetimeProfitState) providerL.get(),
            new GameUseCase((repositories.AccountRepository) providerO.get(), (EventLocalSource) providerR.get(), (app.data.TicketRepository) providerT.get(), (NotificationRepository) providerV.get(), (PellaDexUseCases) providerC0.get(), profileHelper(), localePreferences(), 3),
            new AudioRecorder(4, localePreferences(), sessionHolder()), 24);
  }


  /** Hilt asks this for each activity's retained component (ActivityRetainedC). */
  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder.
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The holder argument is accepted and dropped, so nothing from it reaches the component.
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        // Every build() makes a new ViewModelSubcomponent over this same graph, so all retained
        // components share these providers.
        return new ViewModelSubcomponent(AppComponent.this);
      }
    };
  }

  /** Hilt asks this for each service's component (ServiceC). */
  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a new builder.
    return new ServiceComponentBuilder() {
      @Override
      public ServiceComponentBuilder service(android.app.Service service) {
        // The service argument is dropped, so the factory built below does not know which service
        // asked.
        return this;
      }

      @Override
      public ServiceComponent build() {
        // Every build() makes a new ServiceProvidersFactory over this graph.
        return new ServiceProvidersFactory(AppComponent.this);
      }
    };
  }
}
