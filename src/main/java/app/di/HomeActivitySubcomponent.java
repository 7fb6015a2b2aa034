package app.di;

import casino.ui.e1_2;

import be.evvaria.meridianbet.ui.HomeActivity;
import be.evvaria.meridianbet.ui.HomeActivity_GeneratedInjector;

import activity.ActivityEntryPoint;
import activity.ActivityInjector;

import promotions.PromotionsActivityInjector;

import screens.ScreenActivityInjector;

import uq.h1_2;
import uq.s_2;

/**
 * Activity-level component for HomeActivity. It holds the application component and the view-model
 * component it was built from, and it serves as the injector for every interface listed here.
 */
public final class HomeActivitySubcomponent implements ActivityEntryPoint, ActivityInjector,
    ScreenActivityInjector, PromotionsActivityInjector,
    HomeActivity_GeneratedInjector, kx.a_2, kx.i, lx.i,
    nx.a_2 {
  /**
   * Shared by this activity's components. FragmentSubcomponent reaches it through
   * activityComponent.
   */
  public final AppComponent appComponent;

  public final ViewModelSubcomponent viewModelComponent;

  /**
   * A reference to this instance, declared alongside the other component fields.
   */
  public final HomeActivitySubcomponent self = this;

  public HomeActivitySubcomponent(AppComponent appComponent,
      ViewModelSubcomponent viewModelComponent) {
    this.appComponent = appComponent;
    this.viewModelComponent = viewModelComponent;
  }

  /**
   * The body is empty, so calling this injects nothing into HomeActivity.
   */
  @Override
  public final void injectHomeActivity(HomeActivity activity) {
  }

  // Keys of the view models that this activity may create.
  public final ox.b_2 a() {
    // The size passed here must stay equal to the number of w calls below, which is 44 now. Change
    // both together when a key is added or removed.
    s_2.c(44, "expectedSize");
    // The builder is sized for the 44 keys that follow.
    e1_2 builder = new e1_2(44);
    builder.w("ul.f", true);
    builder.w("ul.h", true);
    builder.w("ul.k", true);
    builder.w("ul.m", true);
    builder.w("ul.b0", true);
    builder.w("ul.f0", true);
    builder.w("ul.i0", true);
    builder.w("ul.p0", true);
    builder.w("ul.s0", true);
    builder.w("ul.w0", true);
    builder.w("ul.z0", true);
    builder.w("ul.c1", true);
    builder.w("ul.f1", true);
    builder.w("ul.g1", true);
    builder.w("ul.i1", true);
    builder.w("ul.l1", true);
    builder.w("ul.h2", true);
    builder.w("ul.j2", true);
    builder.w("ul.l2", true);
    builder.w("ul.v2", true);
    builder.w("ul.f3", true);
    builder.w("ul.l3", true);
    builder.w("ul.y3", true);
    builder.w("ul.d4", true);
    builder.w("ul.m4", true);
    builder.w("ul.e5", true);
    builder.w("ul.n5", true);
    builder.w("ul.u5", true);
    builder.w("ul.w5", true);
    builder.w("ul.y5", true);
    builder.w("ul.c6", true);
    builder.w("ul.l6", true);
    builder.w("ul.s6", true);
    builder.w("ul.u6", true);
    builder.w("ul.v6", true);
    builder.w("ul.c7", true);
    builder.w("ul.e7", true);
    builder.w("ul.j7", true);
    builder.w("ul.f8", true);
    builder.w("ul.h8", true);
    builder.w("ul.i8", true);
    builder.w("ul.b9", true);
    builder.w("ul.d9", true);
    builder.w("ul.y9", true);
    // Holds the finished key set. No more keys can be added to the builder after this.
    h1_2 keys;
    keys = builder.g();
    // The key set is wrapped together with the constant 0.
    return new ox.b_2(keys, 0);
  }
}
