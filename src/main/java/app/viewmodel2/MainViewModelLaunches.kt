package app.viewmodel2

// What ViewModelLauncher's kinds (MainViewModel's launches, merged into one class) call on
// MainViewModel, under the names it uses: the session's server calls, as MainViewModel's other
// use-case names are (accountUseCase, balanceRepository...).

/** Kind 0: the account settings, read again through its API. */
val MainViewModel.settingsService: MainSessionRepository get() = sessionRepository

/** Kind 1: the account settings. */
val MainViewModel.secondarySettings: MainSessionRepository get() = sessionRepository

/** Kind 3: the account check. */
val MainViewModel.accountWorker: MainSessionRepository get() = sessionRepository

/** Kind 4: the session-duration reminder's stay-signed-in. */
val MainViewModel.tournamentApi: SessionRenewal get() = SessionRenewal(this)

/** Kind 5: the bonuses. */
val MainViewModel.depositUseCase: MainSessionRepository get() = sessionRepository

/** Kind 6: the translations. */
val MainViewModel.languageStorage: MainSessionRepository get() = sessionRepository

/** Kind 8: the casino games. */
val MainViewModel.gameUseCase: MainSessionRepository get() = sessionRepository

/** Kind 10: the device's push registration. */
val MainViewModel.accountCheckWorker: MainSessionRepository get() = sessionRepository

/** The session renewal that the reminder's stay-signed-in (ViewModelLauncher's kind 4) calls as `tournamentApi.fetchTournaments()`. */
class SessionRenewal(private val viewModel: MainViewModel) {
    /** Renews the session and starts the next reminder ([MainViewModel.renewSession]). */
    suspend fun fetchTournaments() = viewModel.renewSession()
}
