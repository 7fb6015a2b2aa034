/*
 * Builds, on each call to get(), one object of the app's dependency graph, picked by the integer
 * id fixed at construction. get() turns the id into a block of 100 and runs one of two switches.
 * Most cases read their inputs from the shared AppComponent, through its provider fields and a few
 * factory methods such as localePreferences(), transactionRunner() and appScope(), then construct
 * and return one object. The cases form layers: the Room database and the DAOs it hands out,
 * client builders, base URLs, Retrofit instances and the API interfaces created from them, local
 * and remote sources, and on top the repositories, holders and managers that join them. Objects
 * built inline in a case are new on each call, while anything taken from a provider is shared only
 * as far as that provider is scoped in the component.
 */
package app.di;

import a30.x0_2;

import action.LookupAction;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import api.CasinoApi;
import api.ExternalApi;
import api.HeaderInterceptor;
import api.IpificationApi;
import api.MainApi;
import api.MapsApi;
import api.MediaApi;
import api.NullableFieldsApi;
import api.PaymentApi;
import api.SessionAuthenticator;
import api.StreamApi;
import api.TournamentApi;

import app.setup.AccountRepository;
import be.evvaria.meridianbet.core.modelui.MeridianConfig;
import be.evvaria.meridianbet.core.room.MeridianDatabase;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import remote.VerificationRemoteSource;

import config.ExternalUrls;

import dao.AccountStorageDao;
import dao.ApiServiceDao;
import dao.CasinoDao;
import dao.CombinedDetailDao;
import daos.NameDao;
import dao.ConfigDao;
import dao.ConfigValueDao;
import daos.DetailsDao;
import dao.DetailsItemDao;
import app.database.SessionDaoHolder;
import app.database.ConfigStore;
import app.database.InitialConfigurationDaoHolder;
import app.database.NavigationSource;
import app.database.SelectionStore;
import app.database.SessionStore;
import app.database.TicketStore;
import dao.EventDao;
import dao.InitialConfigDao;
import dao.InitialConfigItemDao;
import dao.LookupDao;
import dao.MarketDao;
import dao.ModelDao;
import dao.ModelItemDao;
import dao.NameQueryDao;
import dao.RecordDao;
import app.database.TicketDaoHolder;
import dao.SourceCacheDao;
import dao.SourceModelDao;
import dao.SourceModelEntryDao;
import dao.SourceModelGroupDao;
import dao.SourceModelItemDao;
import dao.SourceModelLinkDao;
import dao.SourceModelRecordDao;
import dao.SourceModelStateDao;
import dao.SportsDao;
import dao.SportsGroupDao;
import dao.SportsItemDao;
import dao.StoreEntryDao;
import dao.StoreKeyDao;
import dao.TransactionDao;
import dao.TransactionDetailDao;
import app.database.MyAccountDaoHolder;
import dao.VirtualEventStateDao;

import interactor.ConfigInteractor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import local.CasinoLocalSource;
import local.ConfigLocalSource;
import repositories.DetailsRepository;
import local.DeviceLocalSource;
import app.data.NotificationRepository;
import local.EventLocalSource;
import app.database.TicketDatabaseHolder;
import local.LocalDataManager;
import local.LocalStore;
import app.data.PellaDexUseCases;
import app.data.TransactionRunner;
import app.data.PellaDexRepository;
import remote.RemoteDataSource;
import remote.api.GameServiceRepository;
import services.ServiceApi;
import app.data.LocalePreferences;
import local.LookupLocalSource;
import local.MarketLocalSource;
import repositories.ModelSourceRepository;
import repositories.NameRepository;
import local.RecordLocalSource;
import daos.ListDao;
import repositories.ListRepository;
import local.SourceCacheLocalSource;
import remote.RemoteMapper;
import local.SportsLocalSource;
import local.TransactionLocalSource;
import app.data.flows.AccountSyncManager;
import app.data.flows.AccountNameStore;

import manager.AppStateManager;
import app.jackpot.JackpotFeedSubscriber;
import domain.OddsRepository;

import modules.DatabaseModule;
import modules.NetworkModule;

import network.NetworkMonitor;

import operation.VerificationOperation;

import payment.PaymentSource;

import remote.CasinoMainRemoteSource;
import repositories.SourceModelRepository;
import remote.CommonRemoteSource;
import remote.DetailsTarget;
import remote.DeviceRemoteSource;
import remote.PrimarySource;
import remote.EventRemoteSource;
import remote.LookupRemoteSource;
import remote.QueryRemoteSource;
import remote.RecordRemoteSource;
import api.RemoteConfigStore;
import remote.SportsRemoteSource;
import remote.SimpleDataSource;
import remote.TournamentRemoteSource;
import remote.TransactionRemoteSource;

import app.data.flows.AccountStorageWriter;
import app.data.flows.ApiServiceHolder;
import app.data.flows.LifetimeProfitState;
import app.data.flows.BiometricCipherManager;
import app.data.flows.AccountModelPair;
import app.data.flows.CollectionHolder;
import repository.CombinedRepository;
import app.data.flows.ConfigHolder;
import api.SettingsStore;
import database.VirtualGamesDaoImpl;
import app.data.flows.DetailsLoader;
import repository.DeviceRepository;
import app.data.flows.DualSourceHolder;
import repository.EventRepository;
import app.data.flows.InitialConfigRepository;
import app.data.flows.ListStateRepository;
import repository.LocalStoreRepository;
import repository.LookupRepository;
import app.data.flows.MarketHolder;
import app.data.flows.ModelMapperHolder;
import app.data.flows.NameQueryHolder;
import repository.PaymentRepository;
import app.data.flows.PromotionRepository;
import repository.QueryRepository;
import repository.RecordRepository;
import repository.SettingsFragment;
import app.data.flows.TicketRepository;
import app.data.flows.SourceCacheHolder;
import app.data.flows.SourceModelMapper;
import app.data.flows.SportsHolder;
import app.data.flows.StoreHolder;
import app.data.flows.DataSourceHolder;
import repository.TransactionRepository;
import app.data.flows.VirtualEventRepository;

import repositories.LeagueFetchCoroutine;
import api.MarketStore;
import api.SportsStore;
import stores.DaoStore;
import remote.ModelMapper;
import retrofit2.Retrofit;

import scope.AppScope;

import session.SessionHandler;

import source.DataSource;

import t30.g0;
import t30.h0_2;

import tasks.RedirectTask;

import usecase.LookupUseCase;
import usecase.RepositoryUseCase;

/** Creates the component's dependencies by id; ids 0-99 and 100-161 are handled by separate switches. */
public final class SwitchingProvider implements ox.c_2 {
  /**
   * Graph whose provider fields and factory methods supply the inputs get() uses. It is set once
   * in the constructor and never changed, so all providers built over one component draw on the
   * same set of providers.
   */
  public final AppComponent component;

  /**
   * Id of the object this provider builds. get() sends 0-99 to the first switch and 100-161 to the
   * second, and any other value ends in AssertionError. Because the field is final, one provider
   * instance runs the same case on every call.
   */
  public final int switchId;

  /**
   * Stores both arguments without checks. An id with no case is only caught when get() runs, as an
   * AssertionError. A null component is not noticed until a case dereferences it, and cases 11 and
   * 40 never do.
   */
  public SwitchingProvider(AppComponent component, int switchId) {
    this.component = component;
    this.switchId = switchId;
  }

  /**
   * Keeps no cache of its own: each call runs the case again, so inline objects are rebuilt and
   * provider reads are repeated, and sharing the result is left to whatever wraps this provider.
   * The id selects the block first, then the case. For example, id 137 gives block 1 and builds an
   * EventRepository from the event local and remote sources, while id 42 gives block 0 and builds
   * a DeviceRepository.
   */
  @Override
  public final Object get() {
    int id = switchId;
    // Integer division picks the switch: 42 / 100 = 0, 137 / 100 = 1 and 250 / 100 = 2. Java
    // division truncates toward zero, so a negative id such as -5 also gives 0 and reaches the
    // first switch, whose default case then throws.
    int block = id / 100;
    AppComponent component = this.component;
    // Block 0 skips this branch and falls through to the switch below. Block 1 is handled entirely
    // inside it, because every case in the inner switch either returns or throws.
    if (block != 0) {
      if (block != 1) {
        // Ids of 200 and above, and of -100 and below, fail here before any switch runs, and the
        // error carries the id.
        throw new AssertionError(id);
      }
      // Second switch, for ids 100-161. Its cases reach their dependencies only through the
      // component, so a case here can rely on an object built in the first switch, and the
      // reverse, with no ordering between the two switches.
      switch (id) {
        case 100: {
          MainApi mainApi = (MainApi) component.mainApiProvider.get();
          Retrofit retrofit = (Retrofit) component.mainRetrofitProvider.get();
          // Pairs the main API with the main Retrofit. The remote sources built in cases 76, 96,
          // 113, 132, 136 and 161 take the same two inputs.
          return new TransactionRemoteSource(mainApi, retrofit);
        }
        // The media and stream APIs and the stream Retrofit are wrapped in one DataSource that is
        // built here rather than taken from a provider. Each repository built here therefore gets
        // its own DataSource.
        case 101: {
          MediaApi mediaApi = (MediaApi) component.mediaApiProvider.get();
          StreamApi streamApi = (StreamApi) component.streamApiProvider.get();
          Retrofit retrofit = (Retrofit) component.streamRetrofitProvider.get();
          // The Retrofit passed here is the stream one, even though the media API is wrapped as
          // well. The argument order is media API, stream API, Retrofit.
          DataSource dataSource = new DataSource(mediaApi, streamApi, retrofit);
          return new CombinedRepository(dataSource);
        }
        case 102: {
          NetworkModule networkModule = component.networkModule;
          // Retrofit.create returns a new implementation of the interface on each call. So, unless
          // this provider is scoped, each consumer gets its own MediaApi bound to the media
          // Retrofit.
          return ((Retrofit) component.mediaRetrofitProvider.get()).create(MediaApi.class);
        }
        case 103: {
          NetworkModule networkModule = component.networkModule;
          // NetworkModule.createRetrofit takes the client, the base URL and the Gson instance in
          // that order. The media Retrofit differs from those of cases 6, 47, 70, 84, 89 and 144
          // only in which client and URL providers it reads.
          return NetworkModule.createRetrofit((h0_2) component.mediaClientProvider.get(), (String) component.mediaUrlProvider.get(), (com.google.gson.j_2) component.gsonProvider.get());
        }
        case 104: {
          NetworkModule networkModule = component.networkModule;
          StethoInterceptor interceptor = (StethoInterceptor) component.stethoInterceptorProvider.get();
          // The media client builder gets no interceptor, authenticator or builder.l value, only
          // the three calls with 15 seconds. Cases 71 and 145 build their clients the same way.
          g0 builder = new g0();
          TimeUnit unit = TimeUnit.SECONDS;
          builder.a(15L, unit);
          builder.c(15L, unit);
          builder.d(15L, unit);
          return new h0_2(builder);
        }
        case 105: {
          NetworkModule networkModule = component.networkModule;
          // Returns a fixed base URL instead of one read from the runtime configuration as in
          // cases 35, 50 and 91, so changing the media host means changing this constant.
          return "https://media.example/";
        }
        case 106: {
          NameRepository localSource = (NameRepository) component.nameQueryLocalSourceProvider.get();
          return new NameQueryHolder(localSource);
        }
        case 107: {
          NameQueryDao nameQueryDao = (NameQueryDao) component.nameQueryDaoProvider.get();
          // Builds the query-name local source over the NameQueryDao. Case 106 wraps an object of
          // this type, read from nameQueryLocalSourceProvider, in NameQueryHolder, so the chain
          // runs DAO, then NameRepository, then holder.
          return new NameRepository(nameQueryDao);
        }
        case 108: {
          DatabaseModule databaseModule = component.databaseModule;
          // The DAO cases share one pattern: fetch the database from databaseProvider, call its
          // accessor for one DAO, pass the result to jp.a_2.o and return it. The database object
          // is not kept here, so each call repeats the accessor. Adding a DAO needs an accessor on
          // the database class plus a case shaped like this one.
          NameQueryDao nameQueryDao = ((MeridianDatabase) component.databaseProvider.get()).nameQueryDao();
          jp.a_2.o(nameQueryDao);
          return nameQueryDao;
        }
        case 109: {
          LeagueFetchCoroutine localSource = (LeagueFetchCoroutine) component.accountStorageLocalSourceProvider.get();
          // ApiServiceHolder wraps the account-storage local source, which is typed
          // LeagueFetchCoroutine, the type that case 110 builds over the account-storage DAO.
          return new ApiServiceHolder(localSource);
        }
        case 110: {
          AccountStorageDao accountStorageDao = (AccountStorageDao) component.accountStorageDaoProvider.get();
          return new LeagueFetchCoroutine(accountStorageDao);
        }
        case 111: {
          DatabaseModule databaseModule = component.databaseModule;
          AccountStorageDao accountStorageDao = ((MeridianDatabase) component.databaseProvider.get()).accountStorageDao();
          jp.a_2.o(accountStorageDao);
          return accountStorageDao;
        }
        case 112: {
          DatabaseModule databaseModule = component.databaseModule;
          QueryRemoteSource remoteSource = (QueryRemoteSource) component.queryRemoteSourceProvider.get();
          // QueryRepository takes only a remote source, with no DAO or local source beside it.
          return new QueryRepository(remoteSource);
        }
        case 113: {
          MainApi mainApi = (MainApi) component.mainApiProvider.get();
          Retrofit retrofit = (Retrofit) component.mainRetrofitProvider.get();
          return new QueryRemoteSource(mainApi, retrofit);
        }
        case 114: {
          DetailsRepository localSource = (DetailsRepository) component.detailsLocalSourceProvider.get();
          MainApi mainApi = (MainApi) component.mainApiProvider.get();
          Retrofit retrofit = (Retrofit) component.mainRetrofitProvider.get();
          // This DetailsTarget is built inline, so it is not shared with the one built in
          // case 74.
          DetailsTarget remoteSource = new DetailsTarget(mainApi, retrofit, (PaymentApi) component.paymentApiProvider.get());
          // DetailsLoader gets the local source first and the remote source second. The remote
          // source joins the payment API with the main API and the main Retrofit, and it is
          // rebuilt on each call.
          return new DetailsLoader(localSource, remoteSource);
        }
        case 115: {
          DetailsDao detailsDao = (DetailsDao) component.detailsDaoProvider.get();
          DetailsItemDao detailsItemDao = (DetailsItemDao) component.detailsItemDaoProvider.get();
          // The two DAOs are passed in the order detailsDao, detailsItemDao. They have different
          // types, so swapping them would not compile.
          return new DetailsRepository(detailsDao, detailsItemDao);
        }
        case 116: {
          DatabaseModule databaseModule = component.databaseModule;
          DetailsDao detailsDao = ((MeridianDatabase) component.databaseProvider.get()).detailsDao();
          jp.a_2.o(detailsDao);
          return detailsDao;
        }
        case 117: {
          DatabaseModule databaseModule = component.databaseModule;
          DetailsItemDao detailsItemDao = ((MeridianDatabase) component.databaseProvider.get()).detailsItemDao();
          jp.a_2.o(detailsItemDao);
          return detailsItemDao;
        }
        case 118: {
          DatabaseModule databaseModule = component.databaseModule;
          MainApi mainApi = (MainApi) component.mainApiProvider.get();
          Retrofit retrofit = (Retrofit) component.mainRetrofitProvider.get();
          // This CommonRemoteSource is built inline on the main pair, as in case 1, so the two
          // cases end up holding separate instances.
          CommonRemoteSource remoteSource = new CommonRemoteSource(mainApi, retrofit);
          MarketLocalSource localSource = (MarketLocalSource) component.marketLocalSourceProvider.get();
          // MarketStore takes the remote source first and the local source second. MarketHolder
          // sees only the store.
          return new MarketHolder(new MarketStore(remoteSource, localSource));
        }
        case 119: {
          MarketDao marketDao = (MarketDao) component.marketDaoProvider.get();
          return new MarketLocalSource(marketDao);
        }
        case 120: {
          TransactionRunner localSource = (TransactionRunner) component.initialConfigLocalSourceProvider.get();
          GameServiceRepository remoteSource = (GameServiceRepository) component.initialConfigRemoteSourceProvider.get();
          // VirtualEventRepository receives the local source, typed TransactionRunner, and then
          // the remote source, typed GameServiceRepository. These match the types that cases 121
          // and 124 return.
          return new VirtualEventRepository(localSource, remoteSource);
        }
        case 121:
          // VirtualEventRepository (120) takes the virtual-games local source; built like case 38's.
          return component.transactionRunner();
        case 122: {
          DatabaseModule databaseModule = component.databaseModule;
          InitialConfigDao initialConfigDao = ((MeridianDatabase) component.databaseProvider.get()).initialConfigDao();
          jp.a_2.o(initialConfigDao);
          return initialConfigDao;
        }
        case 123: {
          DatabaseModule databaseModule = component.databaseModule;
          InitialConfigItemDao initialConfigItemDao = ((MeridianDatabase) component.databaseProvider.get()).initialConfigItemDao();
          jp.a_2.o(initialConfigItemDao);
          return initialConfigItemDao;
        }
        case 124: {
          // VirtualEventRepository (120) takes the games-service remote source, on the main Retrofit.
          Retrofit retrofit = (Retrofit) component.mainRetrofitProvider.get();
          // The ServiceApi is created from the main Retrofit inside this case rather than through
          // an API provider. The same Retrofit object is then passed to GameServiceRepository, so
          // the API and the repository share one base URL and one client.
          ServiceApi serviceApi = retrofit.create(ServiceApi.class);
          return new GameServiceRepository(serviceApi, retrofit);
        }
        case 125: {
          ModelSourceRepository localSource = (ModelSourceRepository) component.modelLocalSourceProvider.get();
          // A new ModelMapper is built for each holder, next to the model local source taken from
          // its provider.
          return new ModelMapperHolder(localSource, new ModelMapper());
        }
        case 126: {
          ModelDao modelDao = (ModelDao) component.modelDaoProvider.get();
          ModelItemDao modelItemDao = (ModelItemDao) component.modelItemDaoProvider.get();
          // The model DAO and the model-item DAO are passed in that order.
          return new ModelSourceRepository(modelDao, modelItemDao);
        }
        case 127: {
          DatabaseModule databaseModule = component.databaseModule;
          ModelDao modelDao = ((MeridianDatabase) component.databaseProvider.get()).modelDao();
          jp.a_2.o(modelDao);
          return modelDao;
        }
        case 128: {
          DatabaseModule databaseModule = component.databaseModule;
          ModelItemDao modelItemDao = ((MeridianDatabase) component.databaseProvider.get()).modelItemDao();
          jp.a_2.o(modelItemDao);
          return modelItemDao;
        }
        case 129: {
          ListRepository source = (ListRepository) component.snapshotLocalSourceProvider.get();
          // ListStateRepository takes its source from snapshotLocalSourceProvider, typed
          // ListRepository, the type case 130 builds.
          return new ListStateRepository(source);
        }
        case 130: {
          // The list source reads the navigation_item table of the one database.
          ListDao listDao = ((MeridianDatabase) component.databaseProvider.get()).listDao();
          jp.a_2.o(listDao);
          // Unlike the other DAO cases, the ListDao has no provider here: it is fetched from the
          // database and wrapped in the same step, so each call gets a new ListRepository over it.
          return new ListRepository(listDao);
        }
        case 131: {
          DatabaseModule databaseModule = component.databaseModule;
          LookupRemoteSource remoteSource = (LookupRemoteSource) component.lookupRemoteSourceProvider.get();
          LookupLocalSource localSource = (LookupLocalSource) component.lookupLocalSourceProvider.get();
          // Remote first, local second. EventRepository in case 137 uses the opposite order, so a
          // change to either constructor has to be matched at each call site.
          return new LookupRepository(remoteSource, localSource);
        }
        case 132: {
          MainApi mainApi = (MainApi) component.mainApiProvider.get();
          Retrofit retrofit = (Retrofit) component.mainRetrofitProvider.get();
          return new LookupRemoteSource(mainApi, retrofit);
        }
        case 133: {
          LookupDao lookupDao = (LookupDao) component.lookupDaoProvider.get();
          // The local lookup source is built over the DAO read from lookupDaoProvider.
          return new LookupLocalSource(lookupDao);
        }
        case 134: {
          DatabaseModule databaseModule = component.databaseModule;
          LookupDao lookupDao = ((MeridianDatabase) component.databaseProvider.get()).lookupDao();
          jp.a_2.o(lookupDao);
          return lookupDao;
        }
        case 135: {
          PrimarySource remoteSource = (PrimarySource) component.dualRemoteSourceProvider.get();
          NotificationRepository localSource = (NotificationRepository) component.dualLocalSourceProvider.get();
          // The remote source comes first, then a NotificationRepository as the local side, the
          // same type case 20 builds over the dual DAO.
          return new DualSourceHolder(remoteSource, localSource);
        }
        case 136: {
          MainApi mainApi = (MainApi) component.mainApiProvider.get();
          Retrofit retrofit = (Retrofit) component.mainRetrofitProvider.get();
          return new PrimarySource(mainApi, retrofit);
        }
        case 137: {
          EventLocalSource localSource = (EventLocalSource) component.eventLocalSourceProvider.get();
          EventRemoteSource remoteSource = (EventRemoteSource) component.eventRemoteSourceProvider.get();
          // Local then remote, the reverse of the order used by LookupRepository and
          // DualSourceHolder.
          return new EventRepository(localSource, remoteSource);
        }
        case 138: {
          PaymentApi paymentApi = (PaymentApi) component.paymentApiProvider.get();
          ExternalApi externalApi = (ExternalApi) component.externalApiProvider.get();
          Retrofit retrofit = (Retrofit) component.paymentRetrofitProvider.get();
          // The event remote source is the only source in this class built on the payment
          // Retrofit. It also holds the external API, which is created from the external Retrofit.
          return new EventRemoteSource(paymentApi, externalApi, retrofit);
        }
        case 139: {
          NetworkModule networkModule = component.networkModule;
          return ((Retrofit) component.externalRetrofitProvider.get()).create(ExternalApi.class);
        }
        case 140: {
          NetworkModule networkModule = component.networkModule;
          com.google.gson.j_2 gson = (com.google.gson.j_2) component.gsonProvider.get();
          // The external Retrofit takes its base URL from the ExternalUrls.BASE_URL constant and
          // its client from externalClientProvider, with the shared Gson.
          return NetworkModule.createRetrofit((h0_2) component.externalClientProvider.get(), ExternalUrls.BASE_URL, gson);
        }
        case 141: {
          NetworkModule networkModule = component.networkModule;
          t30.g_2 cache = (t30.g_2) component.cacheProvider.get();
          StethoInterceptor interceptor = (StethoInterceptor) component.stethoInterceptorProvider.get();
          // This builder setup matches case 68: builder.l is set to the object from cacheProvider,
          // and the three calls use 30 seconds, double the 15 used by the main, casino,
          // tournament, media, stream and maps clients. No header interceptor or authenticator is
          // added.
          g0 builder = new g0();
          builder.l = cache;
          TimeUnit unit = TimeUnit.SECONDS;
          builder.a(30L, unit);
          builder.c(30L, unit);
          builder.d(30L, unit);
          return new h0_2(builder);
        }
        case 142: {
          DatabaseModule databaseModule = component.databaseModule;
          MapsApi mapsApi = (MapsApi) component.mapsApiProvider.get();
          Retrofit retrofit = (Retrofit) component.mapsRetrofitProvider.get();
          // RedirectTask takes the constant 28 first, then the maps API and the maps Retrofit. The
          // holder sees only the task, which is rebuilt on each call.
          RedirectTask redirectTask = new RedirectTask(28, mapsApi, retrofit);
          return new CollectionHolder(redirectTask);
        }
        case 143: {
          NetworkModule networkModule = component.networkModule;
          return ((Retrofit) component.mapsRetrofitProvider.get()).create(MapsApi.class);
        }
        case 144: {
          NetworkModule networkModule = component.networkModule;
          // The maps Retrofit reads its client from mapsClientProvider and its base URL from
          // mapsUrlProvider, with the shared Gson.
          return NetworkModule.createRetrofit((h0_2) component.mapsClientProvider.get(), (String) component.mapsUrlProvider.get(), (com.google.gson.j_2) component.gsonProvider.get());
        }
        case 145: {
          NetworkModule networkModule = component.networkModule;
          StethoInterceptor interceptor = (StethoInterceptor) component.stethoInterceptorProvider.get();
          // Same 15-second builder setup as cases 71 and 104, with nothing else added.
          g0 builder = new g0();
          TimeUnit unit = TimeUnit.SECONDS;
          builder.a(15L, unit);
          builder.c(15L, unit);
          builder.d(15L, unit);
          return new h0_2(builder);
        }
        case 146: {
          NetworkModule networkModule = component.networkModule;
          // The maps API base URL, from the maps_url setting. The trailing slash is required for
          // relative paths to resolve under it.
          return ((Context) component.contextProvider.get()).getString(co.codemind.meridianbet.jogabets.R.string.maps_url);
        }
        case 147: {
          NetworkModule networkModule = component.networkModule;
          // SettingsFragment is constructed with no arguments, so each call returns a new one.
          return new SettingsFragment();
        }
        case 148: {
          DatabaseModule databaseModule = component.databaseModule;
          // The accessor is settingDao(), but the value is typed TicketDaoHolder, and the local
          // variable is named after the accessor.
          TicketDaoHolder settingDao = ((MeridianDatabase) component.databaseProvider.get()).settingDao();
          jp.a_2.o(settingDao);
          return settingDao;
        }
        case 149: {
          Object instance = AppStateManager.instance;
          // The Application comes from applicationContextModule, the same source that cases 3, 10,
          // 32, 33, 42 and 49 use.
          Application application = jp.a_2.D(component.applicationContextModule.e);
          SourceModelMapper sourceModelMapper = (SourceModelMapper) component.sourceModelMapperProvider.get();
          AccountSyncManager verificationRepository = (AccountSyncManager) component.verificationRepositoryProvider.get();
          DeviceRepository deviceRepository = (DeviceRepository) component.deviceRepositoryProvider.get();
          // VerificationOperation combines the verification and device repositories with the
          // constant 1. The integer constants in this case (1, 4, 3, 11 and 3) are passed to the
          // constructors exactly as written.
          VerificationOperation verificationOperation = new VerificationOperation(verificationRepository, deviceRepository, 1);
          SourceModelMapper useCaseMapper = (SourceModelMapper) component.sourceModelMapperProvider.get();
          RepositoryUseCase repositoryUseCase = new RepositoryUseCase(useCaseMapper, 4);
          ConfigHolder configHolder = (ConfigHolder) component.configHolderProvider.get();
          InitialConfigRepository virtualEventRepository = (InitialConfigRepository) component.initialConfigRepositoryProvider.get();
          // ConfigInteractor receives its constant before its two collaborators, whereas the other
          // constructors here take the number last. The local named virtualEventRepository holds
          // an InitialConfigRepository.
          ConfigInteractor configInteractor = new ConfigInteractor(3, configHolder, virtualEventRepository);
          // This AccountRepository is the app.setup type, a different class from
          // repositories.AccountRepository built in case 12.
          AccountRepository accountRepository = new AccountRepository(sourceModelMapper, verificationOperation, repositoryUseCase, configInteractor, 11);
          AccountSyncManager sessionVerificationRepository = (AccountSyncManager) component.verificationRepositoryProvider.get();
          LookupRepository lookupRepository = (LookupRepository) component.lookupRepositoryProvider.get();
          LookupRepository actionLookupRepository = (LookupRepository) component.lookupRepositoryProvider.get();
          LookupAction lookupAction = new LookupAction(actionLookupRepository);
          // lookupRepositoryProvider is read twice, once for the use case and once for the
          // LookupAction inside it, and the two are one object only if that provider is scoped.
          // The same holds for the two reads each of sourceModelMapperProvider and
          // verificationRepositoryProvider in this case.
          LookupUseCase lookupUseCase = new LookupUseCase(4, lookupRepository, lookupAction);
          // The SessionHandler is assembled inline from the parts above, not taken from
          // component.sessionHandler(), which case 9 hands to the authenticator.
          SessionHandler sessionHandler = new SessionHandler(accountRepository, sessionVerificationRepository, lookupUseCase, 3);
          AppScope appScope = component.appScope();
          // AppStateManager gets the application, the handler built above and the AppScope
          // returned by component.appScope().
          return new AppStateManager(application, sessionHandler, appScope);
        }
        case 150: {
          Context context = (Context) component.contextProvider.get();
          MeridianDatabase database = (MeridianDatabase) component.databaseProvider.get();
          // The local store comes from component.localePreferences(), not from a provider field. Case 1
          // instead builds its own LocalStore directly.
          LocalePreferences localStore = component.localePreferences();
          // LocalDataManager receives the context, the whole database object rather than single
          // DAOs, and the locale preferences.
          return new LocalDataManager(context, database, localStore);
        }
        case 151: {
          MainApi mainApi = (MainApi) component.mainApiProvider.get();
          Retrofit retrofit = (Retrofit) component.mainRetrofitProvider.get();
          // SimpleDataSource is built inline on the main pair, so each holder gets its own.
          SimpleDataSource remoteSource = new SimpleDataSource(mainApi, retrofit);
          return new DataSourceHolder(remoteSource);
        }
        case 152: {
          DatabaseModule databaseModule = component.databaseModule;
          SourceCacheLocalSource localSource = (SourceCacheLocalSource) component.sourceCacheLocalSourceProvider.get();
          RemoteConfigStore remoteSource = (RemoteConfigStore) component.sourceCacheRemoteSourceProvider.get();
          // Local first, remote second. The remote side is a RemoteConfigStore, which case 155
          // builds on the casino pair.
          return new SourceCacheHolder(localSource, remoteSource);
        }
        case 153: {
          SourceCacheDao sourceCacheDao = (SourceCacheDao) component.sourceCacheDaoProvider.get();
          return new SourceCacheLocalSource(sourceCacheDao);
        }
        case 154: {
          DatabaseModule databaseModule = component.databaseModule;
          SourceCacheDao sourceCacheDao = ((MeridianDatabase) component.databaseProvider.get()).sourceCacheDao();
          jp.a_2.o(sourceCacheDao);
          return sourceCacheDao;
        }
        case 155: {
          CasinoApi casinoApi = (CasinoApi) component.casinoApiProvider.get();
          Retrofit retrofit = (Retrofit) component.casinoRetrofitProvider.get();
          // The same RemoteConfigStore type is built in case 74 on the main API and main Retrofit.
          // Here the casino API and casino Retrofit are used instead.
          return new RemoteConfigStore(casinoApi, retrofit);
        }
        case 156: {
          SportsLocalSource localSource = (SportsLocalSource) component.sportsLocalSourceProvider.get();
          SportsRemoteSource remoteSource = (SportsRemoteSource) component.sportsRemoteSourceProvider.get();
          // SportsStore takes the local source first and the remote source second, while
          // MarketStore in case 118 takes the remote source first.
          return new SportsHolder(new SportsStore(localSource, remoteSource));
        }
        case 157: {
          ApiServiceDao apiServiceDao = (ApiServiceDao) component.apiServiceDaoProvider.get();
          SportsDao sportsDao = (SportsDao) component.sportsDaoProvider.get();
          SportsItemDao sportsItemDao = (SportsItemDao) component.sportsItemDaoProvider.get();
          SportsGroupDao sportsGroupDao = (SportsGroupDao) component.sportsGroupDaoProvider.get();
          // SportsLocalSource also gets the api-service DAO (case 39).
          return new SportsLocalSource(apiServiceDao, sportsDao, sportsItemDao, sportsGroupDao);
        }
        case 158: {
          DatabaseModule databaseModule = component.databaseModule;
          SportsDao sportsDao = ((MeridianDatabase) component.databaseProvider.get()).sportsDao();
          jp.a_2.o(sportsDao);
          return sportsDao;
        }
        case 159: {
          DatabaseModule databaseModule = component.databaseModule;
          SportsItemDao sportsItemDao = ((MeridianDatabase) component.databaseProvider.get()).sportsItemDao();
          jp.a_2.o(sportsItemDao);
          return sportsItemDao;
        }
        case 160: {
          DatabaseModule databaseModule = component.databaseModule;
          SportsGroupDao sportsGroupDao = ((MeridianDatabase) component.databaseProvider.get()).sportsGroupDao();
          jp.a_2.o(sportsGroupDao);
          return sportsGroupDao;
        }
        case 161: {
          MainApi mainApi = (MainApi) component.mainApiProvider.get();
          Retrofit retrofit = (Retrofit) component.mainRetrofitProvider.get();
          return new SportsRemoteSource(mainApi, retrofit);
        }
        default:
          // Ids 162 to 199 land here, because their block is 1 but no case matches them.
          throw new AssertionError(id);
      }
    }
    // First switch, for ids 0 to 99. Negative ids above -100 also arrive here and fall to its
    // default.
    switch (id) {
      case 0: {
        NetworkModule networkModule = component.networkModule;
        // NetworkMonitor needs no inputs, so a new one is made on each call.
        return new NetworkMonitor();
      }
      case 1: {
        StoreEntryDao storeEntryDao = (StoreEntryDao) component.storeEntryDaoProvider.get();
        StoreKeyDao storeKeyDao = (StoreKeyDao) component.storeKeyDaoProvider.get();
        // This LocalStore is built inline with 0 and the two store DAOs. It is separate from the
        // one that component.localePreferences() returns.
        LocalStore localStore = new LocalStore(0, storeEntryDao, storeKeyDao);
        MainApi mainApi = (MainApi) component.mainApiProvider.get();
        Retrofit retrofit = (Retrofit) component.mainRetrofitProvider.get();
        // This CommonRemoteSource is built inline, separate from the one case 118 builds.
        CommonRemoteSource remoteSource = new CommonRemoteSource(mainApi, retrofit);
        // LocalStoreRepository takes the local store first and the remote source second.
        return new LocalStoreRepository(localStore, remoteSource);
      }
      case 2: {
        DatabaseModule databaseModule = component.databaseModule;
        StoreEntryDao storeEntryDao = ((MeridianDatabase) component.databaseProvider.get()).storeEntryDao();
        jp.a_2.o(storeEntryDao);
        return storeEntryDao;
      }
      case 3: {
        DatabaseModule databaseModule = component.databaseModule;
        // Room opens the named database file for the application. fallbackToDestructiveMigration
        // makes Room drop and recreate the tables when the stored schema version has no migration
        // path, so raising the schema version without a migration wipes the locally stored data.
        // The DAO cases reach this database through databaseProvider.
        MeridianDatabase database = Room.databaseBuilder(jp.a_2.D(component.applicationContextModule.e),
            MeridianDatabase.class, "meridian.db").fallbackToDestructiveMigration().build();
        jp.a_2.o(database);
        return database;
      }
      case 4: {
        DatabaseModule databaseModule = component.databaseModule;
        StoreKeyDao storeKeyDao = ((MeridianDatabase) component.databaseProvider.get()).storeKeyDao();
        jp.a_2.o(storeKeyDao);
        return storeKeyDao;
      }
      case 5: {
        NetworkModule networkModule = component.networkModule;
        // MainApi is created from the main Retrofit. Most remote sources in this class take it
        // together with that same Retrofit.
        return ((Retrofit) component.mainRetrofitProvider.get()).create(MainApi.class);
      }
      case 6: {
        NetworkModule networkModule = component.networkModule;
        // The main Retrofit uses the main client, the host URL from hostUrlProvider and the shared
        // Gson. Case 65 builds a second Retrofit over the same client and host.
        return NetworkModule.createRetrofit((h0_2) component.mainClientProvider.get(), (String) component.hostUrlProvider.get(), (com.google.gson.j_2) component.gsonProvider.get());
      }
      case 7: {
        NetworkModule networkModule = component.networkModule;
        StethoInterceptor interceptor = (StethoInterceptor) component.stethoInterceptorProvider.get();
        SessionAuthenticator authenticator = (SessionAuthenticator) component.authenticatorProvider.get();
        HeaderInterceptor headerInterceptor = (HeaderInterceptor) component.headerInterceptorProvider.get();
        g0 builder = new g0();
        // The header interceptor is added and the authenticator assigned before the builder is
        // passed to h0_2. Cases 48 and 85 repeat this setup with the same 15 seconds.
        builder.c.add(headerInterceptor);
        builder.h = authenticator;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.a(15L, unit);
        builder.c(15L, unit);
        builder.d(15L, unit);
        return new h0_2(builder);
      }
      case 8: {
        NetworkModule networkModule = component.networkModule;
        // A new interceptor is made on each call. The client cases fetch it through
        // stethoInterceptorProvider.
        return new StethoInterceptor();
      }
      case 9: {
        NetworkModule networkModule = component.networkModule;
        Context context = (Context) component.contextProvider.get();
        // The authenticator gets the session handler through a provider: the session's sources
        // use the casino client, which needs this authenticator.
        return new SessionAuthenticator(context, (javax.inject.Provider<SessionHandler>) component::sessionHandler);
      }
      case 10: {
        modules.AppModule appModule = component.appModule;
        // Returns getApplicationContext() of the application, not the Application object itself,
        // which cases 42 and 149 use.
        return jp.a_2.D(component.applicationContextModule.e).getApplicationContext();
      }
      case 11:
        // LifetimeProfitState needs no inputs and never touches the component.
        return new LifetimeProfitState();
      case 12: {
        MarketDao marketDao = (MarketDao) component.marketDaoProvider.get();
        MyAccountDaoHolder verificationDao = (MyAccountDaoHolder) component.verificationDaoProvider.get();
        // Only the my_account DAO is passed on. The market DAO fetched above does not reach
        // the account repository.
        return new repositories.AccountRepository(verificationDao);
      }
      case 13: {
        DatabaseModule databaseModule = component.databaseModule;
        MarketDao marketDao = ((MeridianDatabase) component.databaseProvider.get()).marketDao();
        jp.a_2.o(marketDao);
        return marketDao;
      }
      case 14: {
        DatabaseModule databaseModule = component.databaseModule;
        MyAccountDaoHolder verificationDao = ((MeridianDatabase) component.databaseProvider.get()).verificationDao();
        jp.a_2.o(verificationDao);
        return verificationDao;
      }
      case 15: {
        EventDao eventDao = (EventDao) component.eventDaoProvider.get();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) component.ioDispatcherProvider.get();
        // EventLocalSource takes the event DAO and the CoroutineDispatcher read from
        // ioDispatcherProvider.
        return new EventLocalSource(eventDao, dispatcher);
      }
      case 16: {
        DatabaseModule databaseModule = component.databaseModule;
        EventDao eventDao = ((MeridianDatabase) component.databaseProvider.get()).eventDao();
        jp.a_2.o(eventDao);
        return eventDao;
      }
      case 17: {
        modules.AppModule appModule = component.appModule;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = x0_2.a;
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = h30.d_2.d;
        jp.a_2.o(ioDispatcher);
        return ioDispatcher;
      }
      case 18: {
        TicketDatabaseHolder ticketDao = (TicketDatabaseHolder) component.listingDaoProvider.get();
        // app.data.TicketRepository is a different class from app.data.flows.TicketRepository,
        // which is imported by simple name. Case 75 wraps an object of this type inside the flows
        // one, so this reference has to stay fully qualified.
        return new app.data.TicketRepository(ticketDao);
      }
      case 19: {
        DatabaseModule databaseModule = component.databaseModule;
        TicketDatabaseHolder ticketDao = ((MeridianDatabase) component.databaseProvider.get()).ticketDao();
        jp.a_2.o(ticketDao);
        return ticketDao;
      }
      case 20: {
        SessionDaoHolder dualDao = (SessionDaoHolder) component.dualDaoProvider.get();
        // NotificationRepository is built over the dual DAO, typed SessionDaoHolder.
        return new NotificationRepository(dualDao);
      }
      case 21: {
        DatabaseModule databaseModule = component.databaseModule;
        SessionDaoHolder dualDao = ((MeridianDatabase) component.databaseProvider.get()).dualDao();
        jp.a_2.o(dualDao);
        return dualDao;
      }
      case 22: {
        InitialConfigurationDaoHolder virtualEventDao = (InitialConfigurationDaoHolder) component.virtualEventDaoProvider.get();
        ConfigStore itemDao = (ConfigStore) component.virtualEventItemDaoProvider.get();
        // The state DAO (case 25) is the snapshot source's (case 130); the selection store is built
        // here on the same database.
        SelectionStore selectionStore = new SelectionStore((MeridianDatabase) component.databaseProvider.get());
        SessionStore groupDao = (SessionStore) component.virtualEventGroupDaoProvider.get();
        NavigationSource linkDao = (NavigationSource) component.virtualEventLinkDaoProvider.get();
        TicketStore entryDao = (TicketStore) component.virtualEventEntryDaoProvider.get();
        // Six arguments in a fixed order: virtual-event DAO, item store, the new SelectionStore,
        // group store, link source and entry store. Only SelectionStore is built inline from the
        // database, so each call gets a fresh one.
        return new PellaDexUseCases(virtualEventDao, itemDao, selectionStore, groupDao, linkDao, entryDao);
      }
      case 23: {
        DatabaseModule databaseModule = component.databaseModule;
        InitialConfigurationDaoHolder virtualEventDao = ((MeridianDatabase) component.databaseProvider.get()).virtualEventDao();
        jp.a_2.o(virtualEventDao);
        return virtualEventDao;
      }
      case 24: {
        DatabaseModule databaseModule = component.databaseModule;
        ConfigStore itemDao = ((MeridianDatabase) component.databaseProvider.get()).virtualEventItemDao();
        jp.a_2.o(itemDao);
        return itemDao;
      }
      case 25: {
        DatabaseModule databaseModule = component.databaseModule;
        VirtualEventStateDao stateDao = ((MeridianDatabase) component.databaseProvider.get()).virtualEventStateDao();
        jp.a_2.o(stateDao);
        return stateDao;
      }
      case 26: {
        DatabaseModule databaseModule = component.databaseModule;
        SessionStore groupDao = ((MeridianDatabase) component.databaseProvider.get()).virtualEventGroupDao();
        jp.a_2.o(groupDao);
        return groupDao;
      }
      case 27: {
        DatabaseModule databaseModule = component.databaseModule;
        NavigationSource linkDao = ((MeridianDatabase) component.databaseProvider.get()).virtualEventLinkDao();
        jp.a_2.o(linkDao);
        return linkDao;
      }
      case 28: {
        DatabaseModule databaseModule = component.databaseModule;
        TicketStore entryDao = ((MeridianDatabase) component.databaseProvider.get()).virtualEventEntryDao();
        jp.a_2.o(entryDao);
        return entryDao;
      }
      case 29: {
        NameDao mainDao = (NameDao) component.combinedMainDaoProvider.get();
        CombinedDetailDao detailDao = (CombinedDetailDao) component.combinedDetailDaoProvider.get();
        // The account name store (the profile helper's store) writes through the main (name)
        // DAO's database; its DaoStore also holds the detail DAO.
        DaoStore store = new DaoStore(mainDao, detailDao);
        return new AccountNameStore(store);
      }
      case 30: {
        DatabaseModule databaseModule = component.databaseModule;
        NameDao mainDao = ((MeridianDatabase) component.databaseProvider.get()).combinedMainDao();
        jp.a_2.o(mainDao);
        return mainDao;
      }
      case 31: {
        DatabaseModule databaseModule = component.databaseModule;
        CombinedDetailDao detailDao = ((MeridianDatabase) component.databaseProvider.get()).combinedDetailDao();
        jp.a_2.o(detailDao);
        return detailDao;
      }
      case 32: {
        modules.AppModule appModule = component.appModule;
        return jp.a_2.D(component.applicationContextModule.e)
            .getSharedPreferences("com.meridian.preference.general", 0);
      }
      case 33: {
        modules.AppModule appModule = component.appModule;
        return jp.a_2.D(component.applicationContextModule.e).getSharedPreferences("biometric_prefs", 0);
      }
      case 34: {
        NetworkModule networkModule = component.networkModule;
        Context context = (Context) component.contextProvider.get();
        // HeaderInterceptor is built from the context alone. Cases 7, 48, 85 and 90 add the
        // instance from headerInterceptorProvider to their builders.
        return new HeaderInterceptor(context);
      }
      case 35: {
        NetworkModule networkModule = component.networkModule;
        Context context = (Context) component.contextProvider.get();
        // The config is read from a static field at call time, so it must be set before the host
        // URL is first requested. If it is still null, this case throws RuntimeException and no
        // Retrofit that needs the URL can be built. Cases 50, 86 and 91 read the same field with
        // the same check.
        MeridianConfig config = com.bumptech.glide.d_2.k;
        if (config == null) {
          throw new RuntimeException("Configuration fail!");
        }
        String hostUrl = config.getHostUrl();
        jp.a_2.o(hostUrl);
        return hostUrl;
      }
      case 36: {
        NetworkModule networkModule = component.networkModule;
        // Builds Gson with default builder settings on each call. Case 65 builds its own instance
        // with one flag changed.
        return new com.google.gson.k_2().a();
      }
      case 37: {
        TransactionRunner localSource = (TransactionRunner) component.apiServiceLocalSourceProvider.get();
        MainApi mainApi = (MainApi) component.mainApiProvider.get();
        Retrofit retrofit = (Retrofit) component.mainRetrofitProvider.get();
        RemoteDataSource remoteSource = new RemoteDataSource(mainApi, retrofit);
        PellaDexRepository inMemoryStore = (PellaDexRepository) component.inMemoryStoreProvider.get();
        // AccountStorageWriter gets the local source, an inline RemoteDataSource on the main pair
        // and the PellaDexRepository from inMemoryStoreProvider. Its remote source is separate
        // from the one case 76 builds.
        return new AccountStorageWriter(localSource, remoteSource, inMemoryStore);
      }
      case 38:
        // AccountStorageWriter (37) takes the virtual-games local source (TransactionRunner).
        return component.transactionRunner();
      case 39: {
        DatabaseModule databaseModule = component.databaseModule;
        ApiServiceDao apiServiceDao = ((MeridianDatabase) component.databaseProvider.get()).apiServiceDao();
        jp.a_2.o(apiServiceDao);
        return apiServiceDao;
      }
      case 40:
        // Takes no inputs, so each call makes a new PellaDexRepository. Any sharing of it depends
        // on how the component wraps this provider.
        return new PellaDexRepository();
      case 41: {
        DatabaseModule databaseModule = component.databaseModule;
        LocalePreferences localStore = component.localePreferences();
        // The biometric cipher manager uses the same LocalStore source as cases 150 and 98, namely
        // component.localePreferences().
        return new BiometricCipherManager(localStore);
      }
      case 42: {
        DeviceRemoteSource remoteSource = (DeviceRemoteSource) component.deviceRemoteSourceProvider.get();
        Application application = jp.a_2.D(component.applicationContextModule.e);
        // DeviceLocalSource is built inline from the Application, so each DeviceRepository has its
        // own.
        DeviceLocalSource localSource = new DeviceLocalSource(application);
        return new DeviceRepository(remoteSource, localSource);
      }
      case 43: {
        Context context = (Context) component.contextProvider.get();
        return new DeviceRemoteSource(context);
      }
      case 44: {
        DatabaseModule databaseModule = component.databaseModule;
        CasinoMainRemoteSource remoteSource = (CasinoMainRemoteSource) component.casinoMainRemoteSourceProvider.get();
        CasinoLocalSource localSource = (CasinoLocalSource) component.casinoLocalSourceProvider.get();
        // AccountModelPair takes the casino main remote source first and the casino local source
        // second.
        return new AccountModelPair(remoteSource, localSource);
      }
      case 45: {
        CasinoApi casinoApi = (CasinoApi) component.casinoApiProvider.get();
        // The casino main source pairs CasinoApi with the main Retrofit. SourceModelRepository (54)
        // pairs it with the casino Retrofit. The API interface is the same in both, but the
        // Retrofit passed in differs.
        Retrofit retrofit = (Retrofit) component.mainRetrofitProvider.get();
        return new CasinoMainRemoteSource(casinoApi, retrofit);
      }
      case 46: {
        NetworkModule networkModule = component.networkModule;
        return ((Retrofit) component.casinoRetrofitProvider.get()).create(CasinoApi.class);
      }
      case 47: {
        NetworkModule networkModule = component.networkModule;
        // The casino Retrofit reads its client from casinoClientProvider and its base URL from
        // casinoHostUrlProvider, with the shared Gson.
        return NetworkModule.createRetrofit((h0_2) component.casinoClientProvider.get(), (String) component.casinoHostUrlProvider.get(), (com.google.gson.j_2) component.gsonProvider.get());
      }
      case 48: {
        NetworkModule networkModule = component.networkModule;
        t30.g_2 cache = (t30.g_2) component.cacheProvider.get();
        StethoInterceptor interceptor = (StethoInterceptor) component.stethoInterceptorProvider.get();
        HeaderInterceptor headerInterceptor = (HeaderInterceptor) component.headerInterceptorProvider.get();
        SessionAuthenticator authenticator = (SessionAuthenticator) component.authenticatorProvider.get();
        // Same setup as the main client in case 7: header interceptor, authenticator and 15
        // seconds.
        g0 builder = new g0();
        builder.c.add(headerInterceptor);
        builder.h = authenticator;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.a(15L, unit);
        builder.c(15L, unit);
        builder.d(15L, unit);
        return new h0_2(builder);
      }
      case 49: {
        NetworkModule networkModule = component.networkModule;
        File cacheDir = jp.a_2.D(component.applicationContextModule.e).getCacheDir();
        // The cache object gets the app's cache directory and the value 10485760, which is 10 ×
        // 1024 × 1024. Cases 68, 90 and 141 assign what cacheProvider returns to builder.l.
        return new t30.g_2(cacheDir, 10485760);
      }
      case 50: {
        NetworkModule networkModule = component.networkModule;
        Context context = (Context) component.contextProvider.get();
        MeridianConfig config = com.bumptech.glide.d_2.k;
        if (config == null) {
          throw new RuntimeException("Configuration fail!");
        }
        String casinoHostUrl = config.getCasinoHostUrl();
        jp.a_2.o(casinoHostUrl);
        // Same static config check as case 35, but this case returns the casino host.
        return casinoHostUrl;
      }
      case 51: {
        CasinoDao casinoDao = (CasinoDao) component.casinoDaoProvider.get();
        return new CasinoLocalSource(casinoDao);
      }
      case 52: {
        DatabaseModule databaseModule = component.databaseModule;
        CasinoDao casinoDao = ((MeridianDatabase) component.databaseProvider.get()).casinoDao();
        jp.a_2.o(casinoDao);
        return casinoDao;
      }
      case 53: {
        SourceModelRepository remoteSource = (SourceModelRepository) component.casinoRemoteSourceProvider.get();
        RemoteMapper localSource = (RemoteMapper) component.sourceModelLocalSourceProvider.get();
        // SourceModelMapper takes the casino remote source (typed SourceModelRepository) first,
        // then the DAO-backed local source (typed RemoteMapper).
        return new SourceModelMapper(remoteSource, localSource);
      }
      case 54: {
        CasinoApi casinoApi = (CasinoApi) component.casinoApiProvider.get();
        Retrofit retrofit = (Retrofit) component.casinoRetrofitProvider.get();
        return new SourceModelRepository(casinoApi, retrofit);
      }
      case 55: {
        SourceModelDao sourceModelDao = (SourceModelDao) component.sourceModelDaoProvider.get();
        SourceModelItemDao itemDao = (SourceModelItemDao) component.sourceModelItemDaoProvider.get();
        SourceModelGroupDao groupDao = (SourceModelGroupDao) component.sourceModelGroupDaoProvider.get();
        SourceModelLinkDao linkDao = (SourceModelLinkDao) component.sourceModelLinkDaoProvider.get();
        SourceModelStateDao stateDao = (SourceModelStateDao) component.sourceModelStateDaoProvider.get();
        SourceModelEntryDao entryDao = (SourceModelEntryDao) component.sourceModelEntryDaoProvider.get();
        SourceModelRecordDao recordDao = (SourceModelRecordDao) component.sourceModelRecordDaoProvider.get();
        // RemoteMapper takes seven source-model DAOs in this order: model, item, group, link,
        // state, entry, record. Each DAO has its own provider and its own DAO case.
        return new RemoteMapper(sourceModelDao, itemDao, groupDao, linkDao, stateDao, entryDao, recordDao);
      }
      case 56: {
        DatabaseModule databaseModule = component.databaseModule;
        SourceModelDao sourceModelDao = ((MeridianDatabase) component.databaseProvider.get()).sourceModelDao();
        jp.a_2.o(sourceModelDao);
        return sourceModelDao;
      }
      case 57: {
        DatabaseModule databaseModule = component.databaseModule;
        SourceModelItemDao itemDao = ((MeridianDatabase) component.databaseProvider.get()).sourceModelItemDao();
        jp.a_2.o(itemDao);
        return itemDao;
      }
      case 58: {
        DatabaseModule databaseModule = component.databaseModule;
        SourceModelGroupDao groupDao = ((MeridianDatabase) component.databaseProvider.get()).sourceModelGroupDao();
        jp.a_2.o(groupDao);
        return groupDao;
      }
      case 59: {
        DatabaseModule databaseModule = component.databaseModule;
        SourceModelLinkDao linkDao = ((MeridianDatabase) component.databaseProvider.get()).sourceModelLinkDao();
        jp.a_2.o(linkDao);
        return linkDao;
      }
      case 60: {
        DatabaseModule databaseModule = component.databaseModule;
        SourceModelStateDao stateDao = ((MeridianDatabase) component.databaseProvider.get()).sourceModelStateDao();
        jp.a_2.o(stateDao);
        return stateDao;
      }
      case 61: {
        DatabaseModule databaseModule = component.databaseModule;
        SourceModelEntryDao entryDao = ((MeridianDatabase) component.databaseProvider.get()).sourceModelEntryDao();
        jp.a_2.o(entryDao);
        return entryDao;
      }
      case 62: {
        DatabaseModule databaseModule = component.databaseModule;
        SourceModelRecordDao recordDao = ((MeridianDatabase) component.databaseProvider.get()).sourceModelRecordDao();
        jp.a_2.o(recordDao);
        return recordDao;
      }
      case 63: {
        DatabaseModule databaseModule = component.databaseModule;
        MainApi mainApi = (MainApi) component.mainApiProvider.get();
        NullableFieldsApi nullableFieldsApi = (NullableFieldsApi) component.nullableFieldsApiProvider.get();
        IpificationApi ipificationApi = (IpificationApi) component.ipificationApiProvider.get();
        StreamApi streamApi = (StreamApi) component.streamApiProvider.get();
        Retrofit retrofit = (Retrofit) component.mainRetrofitProvider.get();
        // VerificationRemoteSource joins four APIs on the main Retrofit: main, nullable-fields,
        // the one from ipificationApiProvider, and stream. The nullable-fields and stream APIs are
        // themselves created from other Retrofit instances.
        VerificationRemoteSource remoteSource = new VerificationRemoteSource(mainApi, nullableFieldsApi, ipificationApi, streamApi, retrofit);
        repositories.AccountRepository localSource = (repositories.AccountRepository) component.verificationLocalSourceProvider.get();
        AccountSyncManager accountSyncManager = new AccountSyncManager(remoteSource, localSource);
        // The api field is assigned after construction, so the AccountSyncManager constructor, and
        // anything it starts, runs before api holds the main API.
        accountSyncManager.api = mainApi;
        return accountSyncManager;
      }
      case 64: {
        NetworkModule networkModule = component.networkModule;
        return ((Retrofit) component.nullableFieldsRetrofitProvider.get()).create(NullableFieldsApi.class);
      }
      case 65: {
        NetworkModule networkModule = component.networkModule;
        h0_2 client = (h0_2) component.mainClientProvider.get();
        String hostUrl = (String) component.hostUrlProvider.get();
        com.google.gson.k_2 gsonBuilder = new com.google.gson.k_2();
        // Builds its own Gson here instead of reading gsonProvider, with the builder's g field set
        // to true before a(). Apart from that, the Retrofit matches case 6, with the same main
        // client and host URL.
        gsonBuilder.g = true;
        return NetworkModule.createRetrofit(client, hostUrl, gsonBuilder.a());
      }
      case 66: {
        NetworkModule networkModule = component.networkModule;
        return ((Retrofit) component.ipificationRetrofitProvider.get()).create(IpificationApi.class);
      }
      case 67: {
        NetworkModule networkModule = component.networkModule;
        com.google.gson.j_2 gson = (com.google.gson.j_2) component.gsonProvider.get();
        // The base URL here is a fixed string literal, and the client comes from
        // ipificationClientProvider.
        return NetworkModule.createRetrofit((h0_2) component.ipificationClientProvider.get(), "https://stage.ipification.com/auth/", gson);
      }
      case 68: {
        NetworkModule networkModule = component.networkModule;
        t30.g_2 cache = (t30.g_2) component.cacheProvider.get();
        StethoInterceptor interceptor = (StethoInterceptor) component.stethoInterceptorProvider.get();
        g0 builder = new g0();
        // Same as case 141: the object from cacheProvider is set on builder.l, the calls use 30
        // seconds, and no header interceptor or authenticator is added.
        builder.l = cache;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.a(30L, unit);
        builder.c(30L, unit);
        builder.d(30L, unit);
        return new h0_2(builder);
      }
      case 69: {
        NetworkModule networkModule = component.networkModule;
        return ((Retrofit) component.streamRetrofitProvider.get()).create(StreamApi.class);
      }
      case 70: {
        NetworkModule networkModule = component.networkModule;
        // The stream Retrofit reads its client from streamClientProvider and its base URL from
        // streamUrlProvider, with the shared Gson.
        return NetworkModule.createRetrofit((h0_2) component.streamClientProvider.get(), (String) component.streamUrlProvider.get(), (com.google.gson.j_2) component.gsonProvider.get());
      }
      case 71: {
        NetworkModule networkModule = component.networkModule;
        StethoInterceptor interceptor = (StethoInterceptor) component.stethoInterceptorProvider.get();
        g0 builder = new g0();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.a(15L, unit);
        builder.c(15L, unit);
        builder.d(15L, unit);
        return new h0_2(builder);
      }
      case 72: {
        NetworkModule networkModule = component.networkModule;
        // The stream base URL: the host URL setting (with the trailing slash Retrofit needs for relative paths).
        return com.bumptech.glide.d_2.k.getHostUrl();
      }
      case 73: {
        SourceModelMapper firstMapper = (SourceModelMapper) component.sourceModelMapperProvider.get();
        // Two use cases are built with the same kind of mapper but different integer arguments
        // (10 and 11). JackpotFeedSubscriber receives them in that order: the first sets the
        // jackpot channel, the second applies the feed updates to it.
        OddsRepository firstUseCase = new OddsRepository(firstMapper, 10);
        SourceModelMapper secondMapper = (SourceModelMapper) component.sourceModelMapperProvider.get();
        OddsRepository secondUseCase = new OddsRepository(secondMapper, 11);
        return new JackpotFeedSubscriber(firstUseCase, secondUseCase);
      }
      case 74: {
        MainApi mainApi = (MainApi) component.mainApiProvider.get();
        Retrofit retrofit = (Retrofit) component.mainRetrofitProvider.get();
        RemoteConfigStore remoteSource = new RemoteConfigStore(mainApi, retrofit);
        PellaDexUseCases localSource = (PellaDexUseCases) component.virtualEventLocalSourceProvider.get();
        // InitialConfigRepository takes an inline RemoteConfigStore on the main pair first, then
        // the PellaDexUseCases local source from virtualEventLocalSourceProvider.
        return new InitialConfigRepository(remoteSource, localSource);
      }
      case 75: {
        app.data.TicketRepository storage = (app.data.TicketRepository) component.listingLocalSourceProvider.get();
        RemoteDataSource remoteSource = (RemoteDataSource) component.listingRemoteSourceProvider.get();
        // The flows TicketRepository takes the app.data TicketRepository as its storage and the
        // RemoteDataSource from listingRemoteSourceProvider.
        return new TicketRepository(storage, remoteSource);
      }
      case 76: {
        MainApi mainApi = (MainApi) component.mainApiProvider.get();
        Retrofit retrofit = (Retrofit) component.mainRetrofitProvider.get();
        return new RemoteDataSource(mainApi, retrofit);
      }
      case 77: {
        // The holder's local store is the virtual_games DAO of the database; its remote store loads
        // the games of a casino section through the main API.
        data.ConfigStore localSource = new data.ConfigStore(new VirtualGamesDaoImpl((MeridianDatabase) component.databaseProvider.get()));
        SettingsStore remoteSource = new SettingsStore((MainApi) component.mainApiProvider.get());
        // ConfigStore and SettingsStore are both built inline, and SettingsStore takes the main
        // API alone, without a Retrofit. Each call therefore yields a new pair inside the holder.
        return new ConfigHolder(localSource, remoteSource);
      }
      case 78: {
        ConfigDao configDao = (ConfigDao) component.configDaoProvider.get();
        ConfigValueDao configValueDao = (ConfigValueDao) component.configValueDaoProvider.get();
        // ConfigLocalSource is built over the config and config-value DAOs, in that order.
        return new ConfigLocalSource(configDao, configValueDao);
      }
      case 79: {
        DatabaseModule databaseModule = component.databaseModule;
        ConfigDao configDao = ((MeridianDatabase) component.databaseProvider.get()).configDao();
        jp.a_2.o(configDao);
        return configDao;
      }
      case 80: {
        DatabaseModule databaseModule = component.databaseModule;
        ConfigValueDao configValueDao = ((MeridianDatabase) component.databaseProvider.get()).configValueDao();
        jp.a_2.o(configValueDao);
        return configValueDao;
      }
      case 81: {
        TournamentRemoteSource remoteSource = (TournamentRemoteSource) component.tournamentRemoteSourceProvider.get();
        // DaoStore takes one argument here, the tournament remote source, whereas case 29 builds
        // it from two DAOs. StoreHolder sees only the store.
        return new StoreHolder(new DaoStore(remoteSource));
      }
      case 82: {
        TournamentApi tournamentApi = (TournamentApi) component.tournamentApiProvider.get();
        Retrofit retrofit = (Retrofit) component.tournamentRetrofitProvider.get();
        // TournamentRemoteSource uses the tournament API together with the tournament Retrofit,
        // not the main one.
        return new TournamentRemoteSource(tournamentApi, retrofit);
      }
      case 83: {
        NetworkModule networkModule = component.networkModule;
        return ((Retrofit) component.tournamentRetrofitProvider.get()).create(TournamentApi.class);
      }
      case 84: {
        NetworkModule networkModule = component.networkModule;
        // The tournament Retrofit reads its client from tournamentClientProvider and its base URL
        // from tournamentsHostUrlProvider, with the shared Gson.
        return NetworkModule.createRetrofit((h0_2) component.tournamentClientProvider.get(), (String) component.tournamentsHostUrlProvider.get(), (com.google.gson.j_2) component.gsonProvider.get());
      }
      case 85: {
        NetworkModule networkModule = component.networkModule;
        t30.g_2 cache = (t30.g_2) component.cacheProvider.get();
        StethoInterceptor interceptor = (StethoInterceptor) component.stethoInterceptorProvider.get();
        HeaderInterceptor headerInterceptor = (HeaderInterceptor) component.headerInterceptorProvider.get();
        SessionAuthenticator authenticator = (SessionAuthenticator) component.authenticatorProvider.get();
        // Main-client setup again: header interceptor, authenticator and 15 seconds.
        g0 builder = new g0();
        builder.c.add(headerInterceptor);
        builder.h = authenticator;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.a(15L, unit);
        builder.c(15L, unit);
        builder.d(15L, unit);
        return new h0_2(builder);
      }
      case 86: {
        NetworkModule networkModule = component.networkModule;
        MeridianConfig config = com.bumptech.glide.d_2.k;
        if (config == null) {
          throw new RuntimeException("Configuration fail!");
        }
        String casinoTournamentsHostUrl = config.getCasinoTournamentsHostUrl();
        // A missing tournaments host becomes an empty string instead of an error, while a missing
        // config still throws above. For example, a config whose getCasinoTournamentsHostUrl()
        // returns null yields an empty string, and unlike cases 35, 50 and 91 the value is not
        // passed to jp.a_2.o.
        return casinoTournamentsHostUrl == null ? "" : casinoTournamentsHostUrl;
      }
      case 87: {
        MainApi mainApi = (MainApi) component.mainApiProvider.get();
        PaymentApi paymentApi = (PaymentApi) component.paymentApiProvider.get();
        Retrofit retrofit = (Retrofit) component.mainRetrofitProvider.get();
        // PaymentSource gets the main API, the payment API and the main Retrofit (not the payment
        // Retrofit), plus the constant 5. PaymentRepository sees only this source.
        PaymentSource paymentSource = new PaymentSource(mainApi, paymentApi, retrofit, 5);
        return new PaymentRepository(paymentSource);
      }
      case 88: {
        NetworkModule networkModule = component.networkModule;
        return ((Retrofit) component.paymentRetrofitProvider.get()).create(PaymentApi.class);
      }
      case 89: {
        NetworkModule networkModule = component.networkModule;
        return NetworkModule.createRetrofit((h0_2) component.paymentClientProvider.get(), (String) component.paymentHostUrlProvider.get(), (com.google.gson.j_2) component.gsonProvider.get());
      }
      case 90: {
        NetworkModule networkModule = component.networkModule;
        t30.g_2 cache = (t30.g_2) component.cacheProvider.get();
        StethoInterceptor interceptor = (StethoInterceptor) component.stethoInterceptorProvider.get();
        HeaderInterceptor headerInterceptor = (HeaderInterceptor) component.headerInterceptorProvider.get();
        // The payment client sets the cache and the header interceptor but no authenticator, with
        // 30 seconds. It is the only builder here that has the header interceptor without the
        // authenticator.
        g0 builder = new g0();
        builder.l = cache;
        builder.c.add(headerInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.a(30L, unit);
        builder.c(30L, unit);
        builder.d(30L, unit);
        return new h0_2(builder);
      }
      case 91: {
        NetworkModule networkModule = component.networkModule;
        Context context = (Context) component.contextProvider.get();
        MeridianConfig config = com.bumptech.glide.d_2.k;
        if (config == null) {
          throw new RuntimeException("Configuration fail!");
        }
        // Same static config check as case 35, but this case returns the payment host.
        String paymentHostUrl = config.getPaymentHostUrl();
        jp.a_2.o(paymentHostUrl);
        return paymentHostUrl;
      }
      case 92: {
        RecordLocalSource localSource = (RecordLocalSource) component.recordLocalSourceProvider.get();
        RecordRemoteSource remoteSource = (RecordRemoteSource) component.recordRemoteSourceProvider.get();
        // RecordRepository takes the local source first, then the remote source.
        return new RecordRepository(localSource, remoteSource);
      }
      case 93: {
        RecordDao recordDao = (RecordDao) component.recordDaoProvider.get();
        TransactionDao transactionDao = (TransactionDao) component.transactionDaoProvider.get();
        return new RecordLocalSource(recordDao);
      }
      case 94: {
        DatabaseModule databaseModule = component.databaseModule;
        RecordDao recordDao = ((MeridianDatabase) component.databaseProvider.get()).recordDao();
        jp.a_2.o(recordDao);
        return recordDao;
      }
      case 95: {
        DatabaseModule databaseModule = component.databaseModule;
        TransactionDao transactionDao = ((MeridianDatabase) component.databaseProvider.get()).transactionDao();
        jp.a_2.o(transactionDao);
        return transactionDao;
      }
      case 96: {
        MainApi mainApi = (MainApi) component.mainApiProvider.get();
        Retrofit retrofit = (Retrofit) component.mainRetrofitProvider.get();
        return new RecordRemoteSource(mainApi, retrofit);
      }
      case 97: {
        TransactionLocalSource localSource = (TransactionLocalSource) component.transactionLocalSourceProvider.get();
        TransactionRemoteSource remoteSource = (TransactionRemoteSource) component.transactionRemoteSourceProvider.get();
        // TransactionRepository takes the local source, built over two DAOs and the locale
        // preferences, first, then the remote source.
        return new TransactionRepository(localSource, remoteSource);
      }
      case 98: {
        TransactionDao transactionDao = (TransactionDao) component.transactionDaoProvider.get();
        TransactionDetailDao transactionDetailDao = (TransactionDetailDao) component.transactionDetailDaoProvider.get();
        LocalePreferences localStore = component.localePreferences();
        // The transaction local source also takes component.localePreferences(), alongside its two DAOs.
        return new TransactionLocalSource(transactionDao, transactionDetailDao, localStore);
      }
      case 99: {
        DatabaseModule databaseModule = component.databaseModule;
        TransactionDetailDao transactionDetailDao = ((MeridianDatabase) component.databaseProvider.get()).transactionDetailDao();
        jp.a_2.o(transactionDetailDao);
        return transactionDetailDao;
      }
      default:
        // Only negative ids from -99 to -1 end here, since every id from 0 to 99 has a case above.
        throw new AssertionError(id);
    }
  }
}
