/*
 * Acts as the fragment-level component for fragments created under a HomeActivitySubcomponent. It
 * keeps the application graph and the owning activity component, and answers Hilt's view-model
 * factory request by handing on the activity's factory. Its inject methods have empty bodies.
 */
package app.di;

public final class FragmentSubcomponent implements
    // The injectors the Hilt fragment bases cast their component to (one per injected fragment).
    account.FragmentComponent, account.ResetPasswordComponent, account.CodeDialogComponent, account.ResetDialogComponent,
    garrelin.notification.FragmentComponent, app.dialogs.FragmentComponent,
    account.deactivation.DataSource, account.deactivation.SelfExclusionComponent,
    app.dialog.DialogCallbacks, app.dialog.DialogFourInjector, app.dialog.DialogTwoInjector,
    app.dialog.OnItemClickListener,
    app.donations.BalanceFlow, app.donations.DonationDialogComponent,
    app.evtavio.ui.TicketCallback,
    app.galvebex.ComponentHolder, app.galvebex.NetworkManager, app.galvebex.CookieStoreContract, app.hilt.HtmlUrlDialogComponent, app.obrevo.dialog.ComponentHolder,
    app.region.sport.ActivityFragmentComponent, app.region.sport.CheckInViewModel, app.region.sport.PlayerTrackParameters,
    app.signin.AppComponentProvider, app.signin.AuthDialog, app.signin.LoginCallback, app.signin.PasswordDialogFragment_GeneratedInjector,
    app.splash.SplashFragment_GeneratedInjector,
    app.ui.ActionMarker, app.ui.EventMarker, app.ui.PersonalDetailsFragmentInjector,
    app.ui.SumsubVerificationDialogInjector, app.ui.base.ReferralFragmentComponent,
    app.ui.limits.LimitsFragmentComponent,
    ui.missions.MissionsFragmentInjector, ui.missions.MissionsSheetInjector,
    app.sport.FactoryHostInjector,
    app.dialog.DialogFiveInjector,
    app.obrevo.dialog.AvailabilityComponentHolder,
    app.payments.PaymentFragmentInjector, app.payments.PaymentBottomSheetInjector,
    luckydraw.CookieStoreContract, luckydraw.ComponentEntryPoint,
    app.ui.screens.FragmentInjector, app.ui.screens.CookieStoreContract, app.ui.screens.LogFileFilter,
    kx.b_2, nx.a_2 {
  // Both names refer to the one AppComponent passed to the constructor.
  public final AppComponent appComponent, singletonComponent;

  public final HomeActivitySubcomponent activityComponent;

  public FragmentSubcomponent(AppComponent appComponent,
      HomeActivitySubcomponent activityComponent) {
    // A chained assignment, so singletonComponent and appComponent can never differ.
    this.appComponent = this.singletonComponent = appComponent;
    this.activityComponent = activityComponent;


  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Fragment view models therefore use the activity's 44-key map and its AppComponent2 builder
    // rather than a set of their own.
    return activityComponent.getHiltInternalFactoryFactory();
  }

  // The fragments below have no injected members, so their inject calls do nothing.
  @Override
  public final void injectRegionSportDialog(app.region.sport.RegionSportDialog fragment) {
  }

  @Override
  public final void injectSportFragment2(app.region.sport.SportFragment2 fragment) {
  }

  // The sign-in dialog's navigator is set by its Hilt base (HiltFragmentCompat.inject).
  @Override
  public final void injectPasswordDialogFragment(app.signin.PasswordDialogFragment fragment) {
  }

  @Override
  public final void injectSplashFragment(app.splash.SplashFragment fragment) {
  }
}
