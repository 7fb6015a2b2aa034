/*
 * Serves as the activity-level component for HomeActivity and the other activities whose injectors
 * it implements. It lists the view-model class names it allows and creates an AppComponent2 for
 * each view-model request. It combines the two into Hilt's default factory. The
 * FragmentSubcomponents it builds point back to it, and it keeps the AppComponent and the
 * ViewModelSubcomponent that created it.
 */
package app.di;

import java.util.Map;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import casino.ui.e1_2;

import be.evvaria.meridianbet.ui.HomeActivity;
import be.evvaria.meridianbet.ui.HomeActivity_GeneratedInjector;

import activity.ActivityEntryPoint;
import activity.ActivityInjector;

import promotions.PromotionsActivityInjector;

import screens.ScreenActivityInjector;

import com.google.common.collect.ImmutableMap;
import uq.s_2;

public final class HomeActivitySubcomponent implements ActivityEntryPoint, ActivityInjector,
    ScreenActivityInjector, PromotionsActivityInjector,
    HomeActivity_GeneratedInjector, kx.a_2, kx.i, lx.i,
    nx.a_2 {
  public final AppComponent appComponent;

  public final ViewModelSubcomponent viewModelComponent;

  public final HomeActivitySubcomponent self = this;

  public HomeActivitySubcomponent(AppComponent appComponent,
      ViewModelSubcomponent viewModelComponent) {
    this.appComponent = appComponent;
    this.viewModelComponent = viewModelComponent;
  }

  @Override
  public final void injectHomeActivity(HomeActivity activity) {
  }

  // Keys of the view models that this activity may create.
  public final ox.b_2 a() {
    // 44 is passed to both s_2.c and the e1_2 constructor, and it equals the number of w calls
    // below, so adding or removing a key means changing both numbers.
    s_2.c(44, "expectedSize");
    e1_2 builder = new e1_2(44);
    // Keys are fully qualified class-name strings, each mapped to true. A view model whose name is
    // not listed here is absent from the returned map.
    builder.w("app.viewmodel2.VerificationDocumentViewModel", true);
    builder.w("app.viewmodel2.ProfileViewModel", true);
    builder.w("app.viewmodel2.CredentialsViewModel", true);
    builder.w("app.viewmodel2.SwitchViewModel", true);
    builder.w("app.viewmodel2.CasinoViewModel", true);
    builder.w("app.viewmodel2.JackpotViewModel", true);
    builder.w("app.viewmodel2.SearchViewModel", true);
    builder.w("app.viewmodel2.FavouritesViewModel", true);
    builder.w("app.viewmodel2.GamesViewModel", true);
    builder.w("app.viewmodel2.CasinoSearchViewModel", true);
    builder.w("app.viewmodel2.FilterViewModel", true);
    builder.w("app.viewmodel2.CasinoViewModel2", true);
    builder.w("app.viewmodel2.CasinoNavState", true);
    builder.w("app.viewmodel2.CheckInViewModel", true);
    builder.w("app.viewmodel2.ConfigViewModel", true);
    builder.w("app.viewmodel2.SportsListViewModel", true);
    builder.w("app.viewmodel2.LiveSportViewModel", true);
    builder.w("app.viewmodel2.EventViewModel", true);
    builder.w("app.viewmodel2.NotificationCountViewModel", true);
    builder.w("app.viewmodel2.EventGamesViewModel", true);
    builder.w("app.viewmodel2.HomeViewModel", true);
    builder.w("app.viewmodel2.LeagueViewModel", true);
    builder.w("app.viewmodel2.LeftMenuViewModel", true);
    builder.w("app.viewmodel2.MissionsViewModel", true);
    builder.w("app.viewmodel2.NotificationsViewModel", true);
    builder.w("app.viewmodel2.PaymentViewModel2", true);
    builder.w("app.viewmodel2.LimitAvailabilityViewModel", true);
    builder.w("app.viewmodel2.ReportsViewModel", true);
    builder.w("app.viewmodel2.SessionViewModel", true);
    builder.w("app.viewmodel2.CasinoGamesViewModel", true);
    builder.w("app.viewmodel2.BetListViewModel", true);
    builder.w("app.viewmodel2.CasinoViewModel3", true);
    builder.w("app.viewmodel2.TicketViewModel3", true);
    builder.w("app.viewmodel2.ReportFilterViewModel", true);
    builder.w("app.viewmodel2.CasinoLobbyViewModel", true);
    builder.w("app.viewmodel2.LobbyViewModel", true);
    builder.w("app.viewmodel2.AccountViewModel", true);
    builder.w("app.viewmodel2.EventListViewModel", true);
    builder.w("app.viewmodel2.TicketViewModel", true);
    builder.w("app.viewmodel2.TicketViewModel2", true);
    builder.w("app.viewmodel2.ActionsViewModel", true);
    builder.w("app.viewmodel2.MainViewModel", true);
    builder.w("app.viewmodel2.CasinoLaunchConfig", true);
    builder.w("app.viewmodel2.BettingViewModel", true);
    ImmutableMap<Object, Object> keys;
    keys = builder.g();
    return new ox.b_2(keys, 0);
  }

  @Override
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    // Builds the 44-entry map again on every call, because a() starts a new builder each time.
    return a();
  }

  /** Each view model request builds its own view-model component (ViewModelC). */
  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Each call returns a new builder.
    return new ViewModelComponentBuilder() {
      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Both setters drop their argument and return the same builder, so the SavedStateHandle
        // and lifecycle never reach AppComponent2.
        return this;
      }

      @Override
      public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
      }

      @Override
      public ViewModelComponent build() {
        // Every build() makes a new AppComponent2 on the shared AppComponent and the
        // ViewModelSubcomponent this activity component was created with.
        return new AppComponent2(appComponent, viewModelComponent);
      }
    };
  }

  /** Backs getDefaultViewModelProviderFactory() of the activity and its fragments. */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Calls getViewModelKeys() and getViewModelComponentBuilder() afresh, so each factory gets its
    // own map and builder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        // The fragment argument is dropped.
        return this;
      }

      @Override
      public FragmentComponent build() {
        // Every build() makes a new FragmentSubcomponent tied to this activity component.
        return new FragmentSubcomponent(appComponent, HomeActivitySubcomponent.this);
      }
    };
  }
}
