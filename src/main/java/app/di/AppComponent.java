package app.di;

import android.content.SharedPreferences;

import app.account.Analytics;

import app.coroutines2.AudioRecorder;

import app.data.PellaDexUseCases;
import data.ConfigData;
import app.data.LocalePreferences;
import app.data.NotificationRepository;
import data.SessionSource;
import data.TicketRepository;

import flags.FlagHolder;

import sports.active.GameUseCase;

import modules.AppModule;
import modules.NetworkModule;

import profiles.ProfileHelper;

import app.data.flows.AccountNameStore;
import app.data.flows.LifetimeProfitState;
import repository.SettingsStore;

import scoping.ScopedProviders;

import session.SessionHolder;

/**
 * Root component. It holds the modules passed in and one provider field per binding.
 */
public final class AppComponent implements ApplicationInjector, ix.a_2,
    lx.d_2, lx.k_2, nx.a_2 {
  /**
   * A reference to this instance, declared alongside the other component fields.
   */
  public final AppComponent self = this;

  public final AppModule appModule;

  public final NetworkModule networkModule;

  public final bq.m4_2 storeModule;

  /**
   * The d_2 value passed in as apiClientParam, kept unchanged.
   */
  public final com.google.android.gms.common.api.d_2 apiClient;

  /**
   * Each provider field is set exactly once in the constructor. Its binding is given by the id
   * passed there, not by the field's letter.
   */
  public final ox.c_2 providerF;
  public final ox.c_2 providerG;
  public final ox.c_2 providerH;
  public final ox.c_2 providerI;
  public final ox.c_2 providerJ;
  public final ox.c_2 providerK;
  public final ox.c_2 providerL;
  public final ox.c_2 providerM;
  public final ox.c_2 providerN;
  public final ox.c_2 providerO;
  public final ox.c_2 providerP;
  public final ox.c_2 providerQ;
  public final ox.c_2 providerR;
  public final ox.c_2 providerS;
  public final ox.c_2 providerT;
  public final ox.c_2 providerU;
  public final ox.c_2 providerV;
  public final ox.c_2 providerW;
  public final ox.c_2 providerX;
  public final ox.c_2 providerY;
  public final ox.c_2 providerZ;
  public final ox.c_2 providerA0;
  public final ox.c_2 providerB0;
  public final ox.c_2 providerC0;
  public final ox.c_2 providerD0;
  public final ox.c_2 providerE0;
  public final ox.c_2 providerF0;
  public final ox.c_2 providerG0;
  public final ox.c_2 providerH0;
  public final ox.c_2 providerI0;
  public final ox.c_2 providerJ0;
  public final ox.c_2 providerK0;
  public final ox.c_2 providerL0;
  public final ox.c_2 providerM0;
  public final ox.c_2 providerN0;
  public final ox.c_2 providerO0;
  public final ox.c_2 providerP0;
  public final ox.c_2 providerQ0;
  public final ox.c_2 providerR0;
  public final ox.c_2 providerS0;
  public final ox.c_2 providerT0;
  public final ox.c_2 providerU0;
  public final ox.c_2 providerV0;
  public final ox.c_2 providerW0;
  public final ox.c_2 providerX0;
  public final ox.c_2 providerY0;
  public final ox.c_2 providerZ0;
  public final ox.c_2 providerA1;
  public final ox.c_2 providerB1;
  public final ox.c_2 providerC1;
  public final ox.c_2 providerD1;
  public final ox.c_2 providerE1;
  public final ox.c_2 providerF1;
  public final ox.c_2 providerG1;
  public final ox.c_2 providerH1;
  public final ox.c_2 providerI1;
  public final ox.c_2 providerJ1;
  public final ox.c_2 providerK1;
  public final ox.c_2 providerL1;
  public final ox.c_2 providerM1;
  public final ox.c_2 providerN1;
  public final ox.c_2 providerO1;
  public final ox.c_2 providerP1;
  public final ox.c_2 providerQ1;
  public final ox.c_2 providerR1;
  public final ox.c_2 providerS1;
  public final ox.c_2 providerT1;
  public final ox.c_2 providerU1;
  public final ox.c_2 providerV1;
  public final ox.c_2 providerW1;
  public final ox.c_2 providerX1;
  public final ox.c_2 providerY1;
  public final ox.c_2 providerZ1;
  public final ox.c_2 providerA2;
  public final ox.c_2 providerB2;
  public final ox.c_2 providerC2;
  public final ox.c_2 providerD2;
  public final ox.c_2 providerE2;
  public final ox.c_2 providerF2;
  public final ox.c_2 providerG2;
  public final ox.c_2 providerH2;
  public final ox.c_2 providerI2;
  public final ox.c_2 providerJ2;
  public final ox.c_2 providerK2;
  public final ox.c_2 providerL2;
  public final ox.c_2 providerM2;
  public final ox.c_2 providerN2;
  public final ox.c_2 providerO2;
  public final ox.c_2 providerP2;
  public final ox.c_2 providerQ2;
  public final ox.c_2 providerR2;
  public final ox.c_2 providerS2;
  public final ox.c_2 providerT2;
  public final ox.c_2 providerU2;
  public final ox.c_2 providerV2;
  public final ox.c_2 providerW2;
  public final ox.c_2 providerX2;
  public final ox.c_2 providerY2;
  public final ox.c_2 providerZ2;
  public final ox.c_2 providerA3;
  public final ox.c_2 providerB3;
  public final ox.c_2 providerC3;
  public final ox.c_2 providerD3;
  public final ox.c_2 providerE3;
  public final ox.c_2 providerF3;
  public final ox.c_2 providerG3;
  public final ox.c_2 providerH3;
  public final ox.c_2 providerI3;
  public final ox.c_2 providerJ3;
  public final ox.c_2 providerK3;
  public final ox.c_2 providerL3;
  public final ox.c_2 providerM3;
  public final ox.c_2 providerN3;
  public final ox.c_2 providerO3;
  public final ox.c_2 providerP3;
  public final ox.c_2 providerQ3;
  public final ox.c_2 providerR3;
  public final ox.c_2 providerS3;
  public final ox.c_2 providerT3;
  public final ox.c_2 providerU3;
  public final ox.c_2 providerV3;
  public final ox.c_2 providerW3;
  public final ox.c_2 providerX3;
  public final ox.c_2 providerY3;
  public final ox.c_2 providerZ3;
  public final ox.c_2 providerA4;
  public final ox.c_2 providerB4;
  public final ox.c_2 providerC4;
  public final ox.c_2 providerD4;
  public final ox.c_2 providerE4;
  public final ox.c_2 providerF4;
  public final ox.c_2 providerG4;
  public final ox.c_2 providerH4;
  public final ox.c_2 providerI4;
  public final ox.c_2 providerJ4;
  public final ox.c_2 providerK4;
  public final ox.c_2 providerL4;
  public final ox.c_2 providerM4;
  public final ox.c_2 providerN4;
  public final ox.c_2 providerO4;
  public final ox.c_2 providerP4;
  public final ox.c_2 providerQ4;
  public final ox.c_2 providerR4;
  public final ox.c_2 providerS4;
  public final ox.c_2 providerT4;
  public final ox.c_2 providerU4;
  public final ox.c_2 providerV4;
  public final ox.c_2 providerW4;
  public final ox.c_2 providerX4;
  public final ox.c_2 providerY4;
  public final ox.c_2 providerZ4;
  public final ox.c_2 providerA5;
  public final ox.c_2 providerB5;
  public final ox.c_2 providerC5;
  public final ox.c_2 providerD5;
  public final ox.c_2 providerE5;
  public final ox.c_2 providerF5;
  public final ox.c_2 providerG5;
  public final ox.c_2 providerH5;
  public final ox.c_2 providerI5;
  public final ox.c_2 providerJ5;
  public final ox.c_2 providerK5;

  /**
   * Only stores the four arguments and creates providers. The constructor calls no get, so
   * building this component creates no bindings.
   */
  public AppComponent(AppModule appModuleParam,
      com.google.android.gms.common.api.d_2 apiClientParam, bq.m4_2 storeModuleParam, NetworkModule networkModuleParam) {
    this.appModule = appModuleParam;
    this.networkModule = networkModuleParam;
    this.storeModule = storeModuleParam;
    this.apiClient = apiClientParam;

    // Each binding gets its own scoped provider, selected by its switch id.
    this.providerF = ScopedProviders.create(this, 0);
    this.providerG = ScopedProviders.create(this, 3);
    this.providerH = ScopedProviders.create(this, 2);
    this.providerI = ScopedProviders.create(this, 4);
    this.providerJ = ScopedProviders.create(this, 8);
    this.providerK = ScopedProviders.create(this, 10);
    this.providerL = ScopedProviders.create(this, 11);
    this.providerM = ScopedProviders.create(this, 13);
    this.providerN = ScopedProviders.create(this, 14);
    this.providerO = ScopedProviders.create(this, 12);
    this.providerP = ScopedProviders.create(this, 16);
    this.providerQ = ScopedProviders.create(this, 17);
    this.providerR = ScopedProviders.create(this, 15);
    this.providerS = ScopedProviders.create(this, 19);
    this.providerT = ScopedProviders.create(this, 18);
    this.providerU = ScopedProviders.create(this, 21);
    this.providerV = ScopedProviders.create(this, 20);
    this.providerW = ScopedProviders.create(this, 23);
    this.providerX = ScopedProviders.create(this, 24);
    this.providerY = ScopedProviders.create(this, 25);
    this.providerZ = ScopedProviders.create(this, 26);
    this.providerA0 = ScopedProviders.create(this, 27);
    this.providerB0 = ScopedProviders.create(this, 28);
    this.providerC0 = ScopedProviders.create(this, 22);
    this.providerD0 = ScopedProviders.create(this, 30);
    this.providerE0 = ScopedProviders.create(this, 31);
    this.providerF0 = ScopedProviders.create(this, 29);
    this.providerG0 = ScopedProviders.create(this, 32);
    this.providerH0 = ScopedProviders.create(this, 33);
    // Low ids still show up late in the list: 9 here, then 7, 6, 5 and 1 below.
    this.providerI0 = ScopedProviders.create(this, 9);
    this.providerJ0 = ScopedProviders.create(this, 34);
    this.providerK0 = ScopedProviders.create(this, 7);
    this.providerL0 = ScopedProviders.create(this, 35);
    this.providerM0 = ScopedProviders.create(this, 36);
    this.providerN0 = ScopedProviders.create(this, 6);
    this.providerO0 = ScopedProviders.create(this, 5);
    this.providerP0 = ScopedProviders.create(this, 1);
    this.providerQ0 = ScopedProviders.create(this, 39);
    this.providerR0 = ScopedProviders.create(this, 38);
    this.providerS0 = ScopedProviders.create(this, 40);
    this.providerT0 = ScopedProviders.create(this, 37);
    this.providerU0 = ScopedProviders.create(this, 41);
    this.providerV0 = ScopedProviders.create(this, 43);
    this.providerW0 = ScopedProviders.create(this, 42);
    this.providerX0 = ScopedProviders.create(this, 49);
    this.providerY0 = ScopedProviders.create(this, 48);
    this.providerZ0 = ScopedProviders.create(this, 50);
    this.providerA1 = ScopedProviders.create(this, 47);
    this.providerB1 = ScopedProviders.create(this, 46);
    this.providerC1 = ScopedProviders.create(this, 45);
    this.providerD1 = ScopedProviders.create(this, 52);
    this.providerE1 = ScopedProviders.create(this, 51);
    this.providerF1 = ScopedProviders.create(this, 44);
    this.providerG1 = ScopedProviders.create(this, 54);
    this.providerH1 = ScopedProviders.create(this, 56);
    this.providerI1 = ScopedProviders.create(this, 57);
    this.providerJ1 = ScopedProviders.create(this, 58);
    this.providerK1 = ScopedProviders.create(this, 59);
    this.providerL1 = ScopedProviders.create(this, 60);
    this.providerM1 = ScopedProviders.create(this, 61);
    this.providerN1 = ScopedProviders.create(this, 62);
    this.providerO1 = ScopedProviders.create(this, 55);
    this.providerP1 = ScopedProviders.create(this, 53);
    this.providerQ1 = ScopedProviders.create(this, 65);
    this.providerR1 = ScopedProviders.create(this, 64);
    this.providerS1 = ScopedProviders.create(this, 68);
    this.providerT1 = ScopedProviders.create(this, 67);
    this.providerU1 = ScopedProviders.create(this, 66);
    this.providerV1 = ScopedProviders.create(this, 71);
    this.providerW1 = ScopedProviders.create(this, 72);
    this.providerX1 = ScopedProviders.create(this, 70);
    this.providerY1 = ScopedProviders.create(this, 69);
    // providerZ1 gets id 63. ServiceProvidersFactory reads it as a SelectionStore.
    this.providerZ1 = ScopedProviders.create(this, 63);
    this.providerA2 = ScopedProviders.create(this, 73);
    this.providerB2 = ScopedProviders.create(this, 74);
    this.providerC2 = ScopedProviders.create(this, 76);
    this.providerD2 = ScopedProviders.create(this, 75);
    this.providerE2 = ScopedProviders.create(this, 79);
    this.providerF2 = ScopedProviders.create(this, 80);
    this.providerG2 = ScopedProviders.create(this, 78);
    this.providerH2 = ScopedProviders.create(this, 77);
    this.providerI2 = ScopedProviders.create(this, 85);
    this.providerJ2 = ScopedProviders.create(this, 86);
    this.providerK2 = ScopedProviders.create(this, 84);
    this.providerL2 = ScopedProviders.create(this, 83);
    this.providerM2 = ScopedProviders.create(this, 82);
    this.providerN2 = ScopedProviders.create(this, 81);
    this.providerO2 = ScopedProviders.create(this, 90);
    this.providerP2 = ScopedProviders.create(this, 91);
    this.providerQ2 = ScopedProviders.create(this, 89);
    this.providerR2 = ScopedProviders.create(this, 88);
    this.providerS2 = ScopedProviders.create(this, 87);
    this.providerT2 = ScopedProviders.create(this, 94);
    this.providerU2 = ScopedProviders.create(this, 95);
    this.providerV2 = ScopedProviders.create(this, 93);
    this.providerW2 = ScopedProviders.create(this, 96);
    this.providerX2 = ScopedProviders.create(this, 92);
    this.providerY2 = ScopedProviders.create(this, 99);
    this.providerZ2 = ScopedProviders.create(this, 98);
    this.providerA3 = ScopedProviders.create(this, 100);
    this.providerB3 = ScopedProviders.create(this, 97);
    this.providerC3 = ScopedProviders.create(this, 104);
    this.providerD3 = ScopedProviders.create(this, 105);
    this.providerE3 = ScopedProviders.create(this, 103);
    this.providerF3 = ScopedProviders.create(this, 102);
    this.providerG3 = ScopedProviders.create(this, 101);
    this.providerH3 = ScopedProviders.create(this, 108);
    this.providerI3 = ScopedProviders.create(this, 107);
    this.providerJ3 = ScopedProviders.create(this, 106);
    this.providerK3 = ScopedProviders.create(this, 111);
    this.providerL3 = ScopedProviders.create(this, 110);
    this.providerM3 = ScopedProviders.create(this, 109);
    this.providerN3 = ScopedProviders.create(this, 113);
    this.providerO3 = ScopedProviders.create(this, 112);
    this.providerP3 = ScopedProviders.create(this, 116);
    this.providerQ3 = ScopedProviders.create(this, 117);
    this.providerR3 = ScopedProviders.create(this, 115);
    this.providerS3 = ScopedProviders.create(this, 114);
    this.providerT3 = ScopedProviders.create(this, 119);
    this.providerU3 = ScopedProviders.create(this, 118);
    this.providerV3 = ScopedProviders.create(this, 122);
    this.providerW3 = ScopedProviders.create(this, 123);
    this.providerX3 = ScopedProviders.create(this, 121);
    this.providerY3 = ScopedProviders.create(this, 124);
    this.providerZ3 = ScopedProviders.create(this, 120);
    this.providerA4 = ScopedProviders.create(this, 127);
    this.providerB4 = ScopedProviders.create(this, 128);
    this.providerC4 = ScopedProviders.create(this, 126);
    this.providerD4 = ScopedProviders.create(this, 125);
    this.providerE4 = ScopedProviders.create(this, 130);
    this.providerF4 = ScopedProviders.create(this, 129);
    this.providerG4 = ScopedProviders.create(this, 132);
    this.providerH4 = ScopedProviders.create(this, 134);
    this.providerI4 = ScopedProviders.create(this, 133);
    this.providerJ4 = ScopedProviders.create(this, 131);
    this.providerK4 = ScopedProviders.create(this, 136);
    this.providerL4 = ScopedProviders.create(this, 135);
    this.providerM4 = ScopedProviders.create(this, 141);
    this.providerN4 = ScopedProviders.create(this, 140);
    this.providerO4 = ScopedProviders.create(this, 139);
    this.providerP4 = ScopedProviders.create(this, 138);
    this.providerQ4 = ScopedProviders.create(this, 137);
    this.providerR4 = ScopedProviders.create(this, 145);
    this.providerS4 = ScopedProviders.create(this, 146);
    this.providerT4 = ScopedProviders.create(this, 144);
    this.providerU4 = ScopedProviders.create(this, 143);
    this.providerV4 = ScopedProviders.create(this, 142);
    this.providerW4 = ScopedProviders.create(this, 147);
    this.providerX4 = ScopedProviders.create(this, 148);
    this.providerY4 = ScopedProviders.create(this, 149);
    this.providerZ4 = ScopedProviders.create(this, 150);
    this.providerA5 = ScopedProviders.create(this, 151);
    this.providerB5 = ScopedProviders.create(this, 154);
    this.providerC5 = ScopedProviders.create(this, 153);
    this.providerD5 = ScopedProviders.create(this, 155);
    this.providerE5 = ScopedProviders.create(this, 152);
    this.providerF5 = ScopedProviders.create(this, 158);
    this.providerG5 = ScopedProviders.create(this, 159);
    this.providerH5 = ScopedProviders.create(this, 160);
    this.providerI5 = ScopedProviders.create(this, 157);
    this.providerJ5 = ScopedProviders.create(this, 161);
    // The last field, providerK5, gets id 156, while the highest id used is 161.
    this.providerK5 = ScopedProviders.create(this, 156);
  }

  /**
   * Returns a new SessionHolder on every call, built from storeModule.e.
   */
  public final SessionHolder sessionHolder() {
    return new SessionHolder(jp.a_2.D(storeModule.e));
  }

  /**
   * Returns a new helper on every call. Only providerF0 may be shared between calls.
   */
  public final ProfileHelper profileHelper() {
    return new ProfileHelper((AccountNameStore) providerF0.get());
  }

  /**
   * Returns a new FlagHolder on every call, built from providerW0 with the constant 10.
   */
  public final FlagHolder flagHolder() {
    return new FlagHolder((SettingsStore) providerW0.get(), 10);
  }

  /**
   * Two SharedPreferences come from separate providers, G0 and H0. Their order in the argument
   * list must stay as it is.
   */
  public final LocalePreferences localePreferences() {
    return new LocalePreferences(8, (SharedPreferences) providerG0.get(), (SharedPreferences) providerH0.get());
  }

  /**
   * Each call builds a new Analytics, GameUseCase and AudioRecorder. localePreferences() is called
   * twice, so two LocalePreferences objects are made.
   */
  public final Analytics analytics() {
    return new Analytics((LifetimeProfitState) providerL.get(),
            new GameUseCase((ConfigData) providerO.get(), (SessionSource) providerR.get(), (TicketRepository) providerT.get(), (NotificationRepository) providerV.get(), (PellaDexUseCases) providerC0.get(), profileHelper(), localePreferences(), 3),
            new AudioRecorder(4, localePreferences(), sessionHolder()), 24);
  }

}
