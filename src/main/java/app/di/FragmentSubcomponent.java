package app.di;

/**
 * Fragment-level component. It implements the injector interfaces for every feature area listed,
 * so one instance serves all of those fragments, dialogs, sheets, pages and lists. It holds the
 * application component and the activity component it was created under.
 */
public final class FragmentSubcomponent implements overview.OverviewFragmentInjector,
    account.AccountFragmentInjector, account.AccountDialogInjector,
    account.AccountSheetInjector, account.AccountPageInjector, account.AccountListInjector,
    auth.AuthFragmentInjector, balance.BalanceFragmentInjector,
    betting.BettingFragmentInjector, betting.BettingDialogInjector,
    betting.BettingSheetInjector, betting.BettingPageInjector, betting.BettingListInjector,
    betting.BettingDetailsInjector, betting.BettingEntryPoint,
    bonus.BonusFragmentInjector, bonus.BonusDialogInjector, bonus.BonusSheetInjector,
    bonus.BonusPageInjector, bonus.BonusListInjector,
    calendar.CalendarFragmentInjector, calendar.CalendarDialogInjector,
    cashout.CashoutFragmentInjector, casino.CasinoFragmentInjector,
    chat.ChatFragmentInjector, chat.ChatDialogInjector, chat.ChatSheetInjector,
    app.dispatch3.FragmentScopeInjector, app.dispatch3.FragmentScopeEntryPoint,
    coupon.CouponFragmentInjector, coupon.CouponDialogInjector,
    coupon.CouponSheetInjector, coupon.CouponPageInjector, coupon.CouponListInjector,
    deposit.DepositFragmentInjector, deposit.DepositDialogInjector,
    events.EventsFragmentInjector, events.EventsDialogInjector,
    events.EventsSheetInjector, events.EventsPageInjector,
    favorites.FavoritesFragmentInjector, favorites.FavoritesDialogInjector,
    feed.FeedFragmentInjector, feed.FeedDialogInjector,
    filters.FiltersFragmentInjector, filters.FiltersDialogInjector,
    ui.ScreenFragmentInjector, games.GamesFragmentInjector,
    help.HelpFragmentInjector,
    history.HistoryFragmentInjector, history.HistoryDialogInjector,
    history.HistorySheetInjector,
    inbox.InboxFragmentInjector, inbox.InboxDialogInjector, inbox.InboxSheetInjector,
    jackpot.JackpotFragmentInjector, league.LeagueFragmentInjector,
    live.LiveFragmentInjector,
    lobby.LobbyFragmentInjector, lobby.LobbyDialogInjector, lobby.LobbySheetInjector,
    lobby.LobbyPageInjector, lobby.LobbyListInjector,
    login.LoginFragmentInjector, lottery.LotteryFragmentInjector,
    markets.MarketsFragmentInjector, markets.MarketsDialogInjector,
    matches.MatchesFragmentInjector,
    menu.MenuFragmentInjector, menu.MenuDialogInjector, menu.MenuSheetInjector,
    menu.MenuPageInjector,
    news.NewsFragmentInjector, notices.NoticesFragmentInjector,
    offers.OffersFragmentInjector,
    onboarding.OnboardingFragmentInjector, onboarding.OnboardingDialogInjector,
    onboarding.OnboardingSheetInjector, onboarding.OnboardingPageInjector,
    onboarding.OnboardingListInjector, onboarding.OnboardingDetailsInjector,
    onboarding.OnboardingEntryPoint,
    payments.PaymentsFragmentInjector, payments.PaymentsDialogInjector,
    payments.PaymentsSheetInjector, payments.PaymentsPageInjector,
    payments.PaymentsListInjector, payments.PaymentsDetailsInjector,
    payments.PaymentsEntryPoint,
    payments.PaymentsViewInjector, payments.PaymentsTabInjector,
    payments.PaymentsPanelInjector,
    players.PlayersFragmentInjector,
    profile.ProfileFragmentInjector, profile.ProfileDialogInjector,
    promotions.PromotionsFragmentInjector, racing.RacingFragmentInjector,
    receipts.ReceiptsFragmentInjector, receipts.ReceiptsDialogInjector,
    receipts.ReceiptsSheetInjector,
    registration.RegistrationFragmentInjector, reports.ReportsFragmentInjector,
    results.ResultsFragmentInjector,
    search.SearchFragmentInjector, search.SearchDialogInjector,
    settings.SettingsFragmentInjector, sharing.SharingFragmentInjector,
    slots.SlotsFragmentInjector, slots.SlotsDialogInjector, slots.SlotsSheetInjector,
    sports.SportsFragmentInjector, statistics.StatisticsFragmentInjector,
    streaming.StreamingFragmentInjector, support.SupportFragmentInjector,
    tickets.TicketsFragmentInjector, tournaments.TournamentsFragmentInjector,
    wallet.WalletFragmentInjector, wallet.WalletDialogInjector,
    kx.b_2, nx.a_2 {
  // The same application graph that the parent activity component uses.
  public final AppComponent appComponent, singletonComponent;

  // The parent activity component. A fragment component can only be built once its activity
  // component exists.
  public final HomeActivitySubcomponent activityComponent;

  // Keeps its two arguments as they are and builds nothing else, so constructing it costs little.
  public FragmentSubcomponent(AppComponent appComponent,
      HomeActivitySubcomponent activityComponent) {
    this.appComponent = this.singletonComponent = appComponent;
    this.activityComponent = activityComponent;


  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityComponent.getHiltInternalFactoryFactory();
  }
}
