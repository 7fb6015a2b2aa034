/*
 * Acts as the service-level component. It assembles a SettingsConfig and its GameUseCase from the
 * graph's shared providers, read through their short field names and cast to the types used here,
 * plus objects built fresh on every call. AppComponent's helpers flagHolder(), sessionHolder(),
 * localePreferences() and profileHelper() return a new object each time, so repeated calls give
 * separate instances. buildConfig() calls buildGameUseCase(), which calls createFactory() twice.
 */
package app.di;

import app.account.AccountUtilKt;
import app.account.Analytics;

import remote.RemoteApi;

import app.coroutines2.AudioRecorder;

import app.setup.AccountRepository;

import background.BackgroundServiceInjector;

import betslip.BetSlipRepository;
import app.bonus.BonusRepository;

import checkout.PaymentHelper;

import config.SettingsConfig;

import app.database.TicketDaoHolder;

import app.data.LocalePreferences;

import actions.PairedAction;

import sports.active.GameUseCase;

import casino.CasinoRepository;

import api.MainApi;

import upload.TicketUploader;

import tasks.RedirectTask;

import app.data.flows.AccountNameStore;
import app.data.flows.AccountStorageWriter;
import app.data.flows.DetailsLoader;
import app.data.flows.DualSourceHolder;
import app.data.flows.EventRepository;
import app.data.flows.InitialConfigRepository;
import app.data.flows.LifetimeProfitState;
import app.data.flows.ListStateRepository;
import app.data.flows.NameQueryHolder;
import app.data.flows.PromotionRepository;
import app.data.flows.AccountSyncManager;
import repository.DeviceRepository;
import app.data.flows.SourceModelMapper;
import app.data.flows.TicketRepository;
import manager.AppStateManager;
import app.data.flows.TimeQueryHolder;

import retrofit2.Retrofit;

import selection.BetSlipLocalSource;

import service.ServiceInjector;

import peldarel.PeldaRelUseCase;

import upgrade.UpdateUseCase;


import commands.BetUseCase;

public final class ServiceProvidersFactory implements ServiceInjector, BackgroundServiceInjector, nx.a_2 {
  public final AppComponent appComponent;

  public ServiceProvidersFactory(AppComponent appComponent) {
    this.appComponent = appComponent;


  }

  public final SettingsConfig buildConfig() {
    // Every call returns a new SettingsConfig. The text fields start as empty strings, and the two
    // ids and two indices start as -1.
    AppComponent component = appComponent;
    LocalePreferences localePreferences = component.localePreferences();
    SettingsConfig settingsConfig = new SettingsConfig();
    settingsConfig.localePreferences = localePreferences;
    settingsConfig.title = "";
    settingsConfig.subtitle = "";
    settingsConfig.description = "";
    settingsConfig.category = "";
    settingsConfig.label = "";
    settingsConfig.entityId = -1L;
    settingsConfig.parentId = -1L;
    settingsConfig.selectedIndex = -1;
    settingsConfig.lastIndex = -1;
    settingsConfig.query = "";
    settingsConfig.filter = "";
    settingsConfig.tag = "";
    // flagHolder() runs three times and sessionHolder() twice, so the local source, the repository
    // and the Analytics each get their own objects. The three providerZ1 reads all go to the id 63
    // provider.
    settingsConfig.betSlipRepository = new BetSlipRepository(
            new BetSlipLocalSource(component.flagHolder(), (AccountSyncManager) component.providerZ1.get()),
            component.sessionHolder(),
            new Analytics(component.flagHolder(), component.sessionHolder(), (AccountSyncManager) component.providerZ1.get(), 6),
            component.flagHolder(), (AccountSyncManager) component.providerZ1.get());
    // Built inline in the same way as AppComponent.profileHelper(), over providerF0 (id 29).
    settingsConfig.profileHelper = new TicketUploader((AccountNameStore) component.providerF0.get());
    settingsConfig.accountUtil = new AccountUtilKt(0);
    settingsConfig.gameUseCase = buildGameUseCase();
    // RemoteApi takes the main API (providerO0, id 5) and the main Retrofit (providerN0, id 6).
    // RedirectTask takes providerX4 (id 148) and the constant 20.
    settingsConfig.casinoRepository = new CasinoRepository(2,
            new AudioRecorder(27, new RemoteApi((MainApi) component.providerO0.get(), (Retrofit) component.providerN0.get()),
                    new RedirectTask((TicketDaoHolder) component.providerX4.get(), 20)));
    LifetimeProfitState lifetimeProfitState = (LifetimeProfitState) component.providerL.get();
    // The two bonus repositories read the same two providers, id 63 and id 42, and differ only in
    // their last argument, 0 or 1.
    settingsConfig.primaryBonusRepository = new BonusRepository((AccountSyncManager) component.providerZ1.get(), (DeviceRepository) component.providerW0.get(), 0);
    settingsConfig.secondaryBonusRepository = new BonusRepository((AccountSyncManager) component.providerZ1.get(), (DeviceRepository) component.providerW0.get(), 1);
    // providerS3 is the id 114 provider, passed with the constant 6.
    settingsConfig.paymentHelper = new PaymentHelper((DetailsLoader) component.providerS3.get(), 6);
    return settingsConfig;
  }

  public final GameUseCase buildGameUseCase() {
    // providerD2 (id 75) is read four times: for PeldaRelUseCase, the Analytics, and both
    // PairedActions. The PairedAction with 15 sits inside the one with 13. createFactory() runs
    // twice and localePreferences() twice, so each of these parts holds its own instance.
    return new GameUseCase((LifetimeProfitState) appComponent.providerL.get(), (DeviceRepository) appComponent.providerW0.get(),
            new PeldaRelUseCase((AccountSyncManager) appComponent.providerZ1.get(), (DetailsLoader) appComponent.providerS3.get(),
                (TicketRepository) appComponent.providerD2.get(), (DualSourceHolder) appComponent.providerL4.get(),
                (InitialConfigRepository) appComponent.providerB2.get(),
                new Analytics((TicketRepository) appComponent.providerD2.get(),
                    new PairedAction(13, (TicketRepository) appComponent.providerD2.get(),
                        new PairedAction(15, (TicketRepository) appComponent.providerD2.get(), createFactory())),
                    createFactory(), 13),
                appComponent.profileHelper(), appComponent.localePreferences(), (PromotionRepository) appComponent.providerP1.get()),
            new AccountRepository((DetailsLoader) appComponent.providerS3.get(), (TimeQueryHolder) appComponent.providerD4.get(), (ListStateRepository) appComponent.providerF4.get(), appComponent.flagHolder(), 1),
            new UpdateUseCase((AppStateManager) appComponent.providerY4.get()),
            new BetUseCase(3, (SourceModelMapper) appComponent.providerH2.get(), (InitialConfigRepository) appComponent.providerB2.get()),
            new AudioRecorder(4, appComponent.localePreferences(), appComponent.sessionHolder()));
  }

  public final Analytics createFactory() {
    // A new Analytics is built on every call over providerB3 (id 97), providerT0 (id 37) and
    // providerJ3 (id 106), with the constant 16.
    return new Analytics((EventRepository) appComponent.providerB3.get(), (AccountStorageWriter) appComponent.providerT0.get(), (NameQueryHolder) appComponent.providerJ3.get(), 16);
  }
}
