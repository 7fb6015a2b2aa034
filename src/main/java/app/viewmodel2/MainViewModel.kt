package app.viewmodel2

import be.evvaria.meridianbet.core.modelui.MyAccountUI
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.LiveDataUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.results.AuthResult
import resource.CredentialNotAvailable
import app.domain.PasswordRules
import resource.Resource
import resource.Success
import push.TrackingListener
import state.Event2
import be.evvaria.meridianbet.core.modelui.EarlyPayoutEventUI

/** The app-wide session and start-up state that the splash, the main activity and the account screens observe. */
class MainViewModel() : ViewModel() {
    /** The DI's form: the 48 objects the DI builds it from, kept in the DI's order in [deps]. */
    constructor(vararg deps: Any?) : this() {
        this.deps = deps.toList()
        sessionRepository = MainSessionRepository(app.di.AppComponent.mainApi())
        // The saved logins are read by the first of the credential stores the DI hands in.
        deps.filterIsInstance<ProfileStore>().firstOrNull()?.let { profileStore = it }
        startupTasks = deps.filterIsInstance<app.bootstrap.AppStartupTasks>().firstOrNull()
        userDataCleaner = deps.filterIsInstance<sports.active.GameUseCase>().firstOrNull()?.userDataCleaner
    }

    /** Clears the stored data of the player who signs out, so the next player's reads see only their own. */
    internal var userDataCleaner: peldarel.PeldaRelUseCase? = null

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    /** What the splash hands over on: Success once the start-up data is loaded, else the reason as an [AuthResult]. */
    val startupResult = MutableLiveData<Resource<Any?>>()

    /** Counts the session refreshes; its observers load what they show again. */
    val refreshRequests = MutableLiveData<Int>()

    /** Whether a user is signed in in this session. */
    val loggedIn = MutableLiveData(false)

    /** Posted once a sign-in went through: the screens showing the session load again. */
    val newSource = MutableLiveData<Unit>()

    /** The signed-in account as the server describes it; null when signed out. */
    val account = MutableLiveData<com.google.gson.JsonElement?>()

    /** The error the screens show; cleared with [clearError]. */
    val errorMessage = MutableLiveData<Any?>()

    /** The session time left as text, for the session-duration reminder. */
    val sessionTimeLeft = MutableLiveData<String>()

    /** Results the account, sign-in, verification and home screens observe; the loaders of those screens post into them. */
    val loginEvent = androidx.lifecycle.MediatorLiveData<Any?>()
    val loginResult2 = MutableLiveData<Any?>()
    val verifyWithEmailResetPasswordEvent = MutableLiveData<Any?>()
    val verifyWithPhoneNumberResetPasswordEvent = MutableLiveData<Any?>()
    val activationCodeEvent = MutableLiveData<Any?>()
    val verifyActivationCodeEvent = MutableLiveData<Any?>()
    val itemsState = MutableLiveData<Any?>()
    val myAccountResult = MutableLiveData<Any?>()
    val limitsResult = MutableLiveData<Any?>()
    val earlyPayouts = MutableLiveData<Any?>()
    val update = MutableLiveData<Any?>()

    /** The session reminder's time left in ms, counted down by [getSessionState]. */
    @JvmField var refreshIntervalMillis = 0L

    /** The user's default pay-in stake. */
    @JvmField var defaultPayin = 0.0

    /** Called by the splash when its start-up loads are done; [failure] is the first failure's reason, or null. */
    fun startupLoaded(failure: Any?) {
        startupResult.value = when (failure) {
            null -> Success(Unit)
            is AuthResult -> CredentialNotAvailable(failure)
            else -> CredentialNotAvailable(AuthResult(failure.toString()))
        }
    }

    /** The session was renewed: asks the observers of [refreshRequests] to load again. */
    fun refresh() {
        refreshRequests.value = (refreshRequests.value ?: 0) + 1
    }

    fun refreshConfiguration() = refresh()

    /** True while a user is signed in. */
    fun isFeatureEnabled(): Boolean = loggedIn.value == true

    fun clearError() {
        errorMessage.value = null
    }

    /** The server calls of the session, over the app graph's server API. */
    var sessionRepository: MainSessionRepository = MainSessionRepository(app.di.AppComponent.mainApi())

    /** The logins saved for fast login; set with [sessionRepository]. */
    lateinit var profileStore: ProfileStore

    val accountUseCase: MainSessionRepository get() = sessionRepository
    val accountRepository: MainSessionRepository get() = sessionRepository
    val balanceRepository: MainSessionRepository get() = sessionRepository
    val bonusRepository: MainSessionRepository get() = sessionRepository
    val betUseCase: MainSessionRepository get() = sessionRepository
    val loginUseCase: MainSessionRepository get() = sessionRepository
    val signInUseCase: MainSessionRepository get() = sessionRepository
    val verificationUseCase: MainSessionRepository get() = sessionRepository
    val betRepository: MainSessionRepository get() = sessionRepository
    val balanceUseCase: MainSessionRepository get() = sessionRepository

    /** Session events for the screens that follow them. */
    val sessionPublisher = SessionPublisher()

    /** Results of the session loads; the loaders post them wrapped in an event. */
    val accountLiveData = MutableLiveData<Any?>()
    val balanceLiveData = MutableLiveData<Any?>()
    val depositLiveData = MutableLiveData<Any?>()
    val bonusLiveData = MutableLiveData<Any?>()
    val bonusStateLiveData = MutableLiveData<Any?>()
    val contentLiveData = MutableLiveData<Any?>()
    val loginLiveData = MutableLiveData<Any?>()
    val settingsLiveData = MutableLiveData<Any?>()
    val smsLiveData = MutableLiveData<Any?>()
    val emailActivationLiveData = MutableLiveData<Any?>()
    val resetPasswordResult = MutableLiveData<Any?>()
    val changePasswordResult = MutableLiveData<Any?>()
    val lifetimeProfitLiveData = MutableLiveData<Any?>()
    val languageLiveData = MutableLiveData<Any?>()
    val countdownLiveData = MutableLiveData<Any?>()
    val successRealityCheckUpdated = MutableLiveData<Any?>()
    val successHiddenBettingOptionUpdated = MutableLiveData<Any?>()
    val successClaimsOptionUpdated = MutableLiveData<Any?>()

    /** The last sign-in result handed on to [loginEvent]. */
    private var forwardedSignIn: Any? = null

    init {
        // The account dialogs (SMS activation, reset password) follow their sign-in through
        // [loginEvent]: the credentials once the server took them, else the reason as an AuthResult.
        loginEvent.addSource(accountLiveData) { event ->
            if (event === forwardedSignIn) return@addSource
            forwardedSignIn = event
            loginEvent.value = Event2(when (val result = (event as Event2).content) {
                is Success -> Success(sessionRepository.lastSignIn)
                is CredentialNotAvailable -> CredentialNotAvailable(result.reason as? AuthResult ?: AuthResult(result.message))
                else -> result
            })
        }
    }

    val gameState = MutableLiveData<Any?>()
    val refreshTrigger = MutableLiveData<Any?>()
    /** The signed-in account as the account screens show it; set with [account]. */
    val myAccountParams = MutableLiveData<MyAccountUI>()

    // What the wallet's balance panel asks of the main view model (WalletEventHandler's actions).

    /** Whether the player hid the balances (the wallet shows them masked). */
    val balanceHidden = MutableLiveData(false)

    /** Reads the account and its balances again (the my-account menu and the stored balance follow). */
    fun refreshBonuses() = load()

    /** Shows ([hidden] false) or hides the balances. */
    fun updateBalanceVisibility(hidden: Boolean) {
        balanceHidden.value = hidden
    }

    /** Reads the account's details again. */
    fun showDetails() = getMyAccount()
    val updateAccountResult = MutableLiveData<Any?>()

    /** The start-up state shared by the screens: the app configuration. */
    val mainHolder = MainHolder()
    val myAccountState = MutableLiveData<Any?>()

    /** The username (an [state.Event2] of a [Success]) of a signed-in player whose session the server ended. */
    val sessionExpired = MutableLiveData<state.Event2>()

    /** The profile the user picked on the fast-login screen. */
    val selectedProfile = MutableLiveData<Any?>()
    val resetEmailLiveData = MutableLiveData<Any?>()
    val smsActivationLiveData = MutableLiveData<Any?>()

    /** True once [getMyAccount] was called, so screens sharing this view model don't ask again. */
    var getMyAccountParamsCalled = false

    fun setSelectedProfile(profile: Any?) {
        selectedProfile.value = profile
    }

    /** Loads the account into [myAccountResult] (as a [MyAccountUI]). */
    fun getMyAccount() {
        getMyAccountParamsCalled = true
        viewModelScope.launch {
            val result = sessionRepository.fetchAccount()
            sessionRead(result)
            LiveDataUtils.postResult(if (result is Success) Success(MyAccountUI.from(result.data)) else result, myAccountResult)
        }
    }

    /** Reads the account (and with it the balance the screens show) again, e.g. after a verification in the browser. */
    fun refreshWallet() = getMyAccount()

    /** The start-up tasks, whose reload (StartupCoroutine 2) runs after a sign-in; the DI hands them in. */
    var startupTasks: app.bootstrap.AppStartupTasks? = null

    /**
     * Starts the session of a sign-in: marks the user signed in and reads the account; then the
     * start-up tasks' reload (StartupCoroutine 2) reads the player's data again and reopens the
     * socket with the player's channels (balance, promotion progress, mission rank).
     */
    fun signedIn() {
        loggedIn.value = true
        newSource.value = Unit
        getMyAccount()
        startSessionReminder()
        checkBalance()
        val tasks = startupTasks ?: return
        viewModelScope.launch {
            sessionRead(sessionRepository.fetchAccount())
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { app.bootstrap.StartupCoroutine(tasks, 2).run() }
        }
    }

    /**
     * Stores the signed-in account with its balance and runs the balance check (AccountCheckWorker 2):
     * a balance under the configuration's deposit-redirection threshold sends a deposit redirect
     * (the main activity opens the low-balance dialog).
     */
    fun checkBalance() {
        viewModelScope.launch {
            val account = sessionRepository.fetchAccount()
            val balance = sessionRepository.fetchBalance()
            if (account !is Success || balance !is Success) return@launch
            accountSyncManager.storeAccountModel(storedAccount(account.data, balance.data))
            app.account.support.AccountCheckWorker(accountSyncManager, auth.FlagHolder(auth.LoginState().apply { loggedIn = true }), 2).d0()
        }
    }

    /** Keeps [account] from a session read; a refused read (the session expired) signs the user out. */
    fun sessionRead(result: Resource<com.google.gson.JsonElement>) {
        when (result) {
            is Success -> {
                account.value = result.data
                myAccountParams.value = MyAccountUI.from(result.data)
                session.SessionState.update(result.data)
            }
            is CredentialNotAvailable -> if ((result.reason as? retrofit2.HttpException)?.code() == 401) {
                val username = account.value?.takeIf { it.isJsonObject }?.asJsonObject?.get("username")?.asString
                account.value = null
                session.SessionState.update(null)
                // A signed-in player's session ran out: the sign-in-again dialog offers to sign in as that player.
                if (loggedIn.value == true) sessionExpired.value = state.Event2(Success(username.orEmpty()))
                loggedIn.value = false
            }
        }
    }

    /** Sends the edited account [values]; the answer goes to [updateAccountResult]. */
    fun updateAccount(values: Map<String, Any?>) {
        viewModelScope.launch { LiveDataUtils.postResult(sessionRepository.updateAccount(values), updateAccountResult) }
    }

    /** Same as [updateAccount], after a successful identity verification. */
    fun updateVerifiedAccount(values: Map<String, Any?>) {
        viewModelScope.launch { LiveDataUtils.postResult(sessionRepository.updateVerifiedAccount(values), updateAccountResult) }
    }

    /**
     * Counts [refreshIntervalMillis] down a second at a time, posting the time left as mm:ss to
     * [sessionTimeLeft] and in ms to [countdownLiveData] (zero last: the reminder then ends the
     * session). One countdown runs at a time; staying signed in ([renewSession]) or signing out stops it.
     */
    suspend fun getSessionState() {
        sessionCountdown?.cancel()
        sessionCountdown = kotlin.coroutines.coroutineContext[kotlinx.coroutines.Job]
        while (refreshIntervalMillis > 0) {
            val seconds = refreshIntervalMillis / 1000
            sessionTimeLeft.postValue(String.format("%02d:%02d", seconds / 60, seconds % 60))
            countdownLiveData.postValue(Event2(Success(refreshIntervalMillis)))
            delay(1000L)
            refreshIntervalMillis -= 1000L
        }
        sessionTimeLeft.postValue("00:00")
        countdownLiveData.postValue(Event2(Success(0L)))
    }

    // The session-duration reminder.

    /** Posted (an [Event2] of a [Success] with the limit in ms) once the signed-in session has run the player's session-duration limit: the main activity shows the reminder. */
    val sessionDurationReached = MutableLiveData<Event2>()

    private var sessionReminder: kotlinx.coroutines.Job? = null
    private var sessionCountdown: kotlinx.coroutines.Job? = null

    /** Reads the player's session-duration limit and posts [sessionDurationReached] once the session has run it; no limit, no reminder. */
    fun startSessionReminder() {
        sessionReminder?.cancel()
        sessionReminder = viewModelScope.launch {
            val limit = sessionRepository.sessionDurationMillis() ?: return@launch
            delay(limit)
            if (loggedIn.value != true) return@launch
            // The last reminder's countdown is over: the new one starts from its own.
            countdownLiveData.value = null
            sessionDurationReached.value = Event2(Success(limit))
        }
    }

    /** Stay signed in: stops the reminder's countdown, renews the session on the server and starts the next reminder. */
    suspend fun renewSession() {
        sessionCountdown?.cancel()
        if (sessionRepository.refreshSession() is Success) startSessionReminder()
    }

    companion object {
        /** Static form of [getMyAccount] kept by the decompiled callers. */
        @JvmStatic
        fun requestMyAccount(viewModel: MainViewModel) = viewModel.getMyAccount()

        /** Static form of [signIn] with its defaults, kept by the decompiled callers; [mask] is the default-argument mask. */
        @JvmStatic
        fun scheduleSignIn(viewModel: MainViewModel, signInValue: be.evvaria.meridianbet.core.usecase.model.SignInValue, mask: Int) =
            viewModel.signIn(signInValue)
    }

    /** Signs in with [signInValue] after [delayMillis] (at once when null); [forced] skips the signed-in and check-in shortcuts. */
    fun signIn(signInValue: be.evvaria.meridianbet.core.usecase.model.SignInValue, delayMillis: Long? = null, forced: Boolean = false) {
        viewModelScope.launch { CheckInRefreshJob(delayMillis, forced, this@MainViewModel, signInValue).run() }
    }

    /** The stored account (my_account) that the account's balances are kept in; the DI hands it in (a BalanceUseCase over it). */
    val accountSyncManager: app.data.flows.AccountSyncManager
        get() = (deps[44] as account.BalanceUseCase).deps[0] as app.data.flows.AccountSyncManager

    private var menuJob: kotlinx.coroutines.Job? = null

    /**
     * Loads the my-account menu into [itemsState]: the account and its balance are read from the
     * server and stored, then the menu follows the stored account, so a balance update stored later
     * (from the socket's balance channel) shows at once. A refused balance gives the menu without
     * balances; a signed-out player gets no menu.
     */
    fun load() {
        menuJob?.cancel()
        val context = app.di.AppComponent.current.applicationModule.context
        menuJob = viewModelScope.launch {
            val account = sessionRepository.fetchAccount()
            val balance = sessionRepository.fetchBalance()
            sessionRead(account)
            // A signed-out player has no account menu.
            if (loggedIn.value != true) {
                itemsState.value = Success(emptyList<be.evvaria.meridianbet.core.modelui.MyAccountRowUI>())
                return@launch
            }
            if (account !is Success || balance !is Success) {
                itemsState.value = Success(MyAccountMenu.rows(null, context))
                return@launch
            }
            accountSyncManager.storeAccountModel(storedAccount(account.data, balance.data))
            val database = accountSyncManager.accountRepository.dao.database
            storage.RoomFlowFactory.createFlow(database, false, arrayOf("my_account")) { daos.DaoQueryLambda(21).invoke(it) }
                .collect { itemsState.value = Success(MyAccountMenu.rows(it as be.evvaria.meridianbet.core.room.model.MyAccountModel?, context)) }
        }
    }

    /** The account row to store: the server's account id, names and contacts and its balance ({"amount", "currency"}). */
    private fun storedAccount(account: com.google.gson.JsonElement?, balance: com.google.gson.JsonElement?): be.evvaria.meridianbet.core.room.model.MyAccountModel {
        val accountId = account?.asJsonObject?.get("accountId")?.asString?.toLongOrNull() ?: 0L
        fun text(name: String) = account?.asJsonObject?.get(name)?.takeIf { !it.isJsonNull }?.asString
        val balanceJson = balance?.asJsonObject
        val balances = be.evvaria.meridianbet.core.room.model.AccountBalancesModel(
            be.evvaria.meridianbet.core.room.model.CurrencyModel(0, balanceJson?.get("currency")?.asString),
            balanceJson?.get("amount")?.asDouble ?: 0.0
        )
        return be.evvaria.meridianbet.core.room.model.MyAccountModel(id = accountId, accountId = accountId, balances = balances,
            firstName = text("firstName"), lastName = text("lastName"), email = text("email"), phone = text("phone"))
    }

    /** Loads the account's personal limits into [limitsResult], as the limits screen lists them ([PersonalLimitRows]). */
    fun loadLimits(context: android.content.Context) {
        val appContext = context.applicationContext
        viewModelScope.launch {
            val result = sessionRepository.fetchLimits()
            limitsResult.value = if (result is Success) Success(PersonalLimitRows.rows(result.data, appContext)) else result
        }
    }

    /** Loads the early payouts into [earlyPayouts], one [EarlyPayoutEventUI] an event. */
    fun loadEarlyPayouts() {
        viewModelScope.launch { LiveDataUtils.postResult(EarlyPayoutEventUI.rows(sessionRepository.fetchEarlyPayouts()), earlyPayouts) }
    }

    /** The early payout offers of the sport the early payout screen shows. */
    val sportEarlyPayouts = MutableLiveData<Any?>()

    /** Loads the early payouts of sport [sportId] into [sportEarlyPayouts]. */
    fun loadEarlyPayouts(sportId: Long) {
        viewModelScope.launch { LiveDataUtils.postResult(EarlyPayoutEventUI.rows(sessionRepository.fetchEarlyPayouts(sportId)), sportEarlyPayouts) }
    }

    /** Posted (an [Event2] of a [Success]) once a [logout] with divergence has ended the session: the main activity closes the open screens and tells the player. */
    val divergenceLogout = MutableLiveData<Event2>()

    /** Ends the session on the server and here; [divergence] marks a logout the account's own change asked for (its deactivation). */
    fun logout(divergence: Boolean = false) {
        sessionReminder?.cancel()
        sessionCountdown?.cancel()
        viewModelScope.launch {
            sessionRepository.logout()
            userDataCleaner?.let { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { it() } }
            account.value = null
            session.SessionState.update(null)
            loggedIn.value = false
            if (divergence) divergenceLogout.value = Event2(Success(Unit))
        }
    }

    /** Hands a tracking event's parameters to the push SDK's event tracking, as app.analytics.AnalyticsLogger does. */
    fun sendTrackingEvent(params: HashMap<String, String>) {
        params.forEach { (name, value) -> TrackingListener.trackEvent("$name=$value") }
    }

    // Single event screen (SingleEventFragment): the bet builder (PellaDex) availability.
    fun loadPellaDex() {
        update.postValue(null)
    }

    // My account reads and SMS activation (LiveDataBuilder cases 21 and 22); set by whoever builds the view model.
    lateinit var myAccountUseCase: ApiUseCase
    lateinit var smsActivationUseCase: app.setup.AuthRepository

    // Wallet and signed-in state of the LiveData blocks (LiveDataEmitterScope).
    val walletUseCase: MainSessionRepository get() = sessionRepository
    val sessionHolder = SessionHolder(loggedIn)

    /** The e-mail activation of a registered account (EmailActivationSuspendLambda). */
    val historyUseCase = registration.EmailActivationUseCase(app.di.AppComponent.mainApi())

    /** Asks the server to send the activation code of [phone]'s account by SMS; the answer goes to [activationCodeEvent]. */
    fun sendActivationCode(phone: String) {
        viewModelScope.launch { LiveDataUtils.postResult(sessionRepository.sendActivationCode(phone), activationCodeEvent) }
    }

    /** Activates the account of [email] with the [activationCode] sent to it; the answer goes to [emailActivationLiveData]. */
    fun activateEmail(email: String, activationCode: Int, token: String) {
        viewModelScope.launch { EmailActivationSuspendLambda(this@MainViewModel, email, activationCode, token).invokeSuspend() }
    }

    // Codes and passwords: SMS activation, forgot/reset password (account dialogs) and change password.

    /** The SMS activation calls (AuthRepository confirms a code). */
    val authRepository: app.setup.AuthRepository get() = smsActivationUseCase

    /** The language settings the DI hands in (its language store, over the locale preferences). */
    val languagePrefs: localization.LanguageStore get() = deps[15] as localization.LanguageStore

    /** The casino navigation the DI hands in; fetched again when the language changes. */
    val casinoRepository: catalog.CasinoConfigUseCase get() = deps[17] as catalog.CasinoConfigUseCase

    /** The forgot-password calls. */
    val userRepository: MainSessionRepository get() = sessionRepository
    val emailUseCase: MainSessionRepository get() = sessionRepository

    /** The change-password call. */
    val passwordUseCase: MainSessionRepository get() = sessionRepository

    /** Forgot password from its dialog: the account and how its code was sent, or why not. */
    val cashOutState = MutableLiveData<Any?>()

    /** Forgot password from the sign-in dialog's link. */
    val emailState = MutableLiveData<Any?>()

    /** The check of new-password fields as they are typed: Unit when they follow the rules, else a ResetPasswordErrorEvent. */
    val passwordCheckResult = MutableLiveData<Any?>()

    /** Checks the new-password fields of the reset-password form ([fields] by field key) against the rules. */
    fun submit(fields: Map<String, Any?>) = submitPassword(fields)

    /** Checks the new-password fields of the change-password form ([fields] by field key) against the rules. */
    fun submitPassword(fields: Map<String, Any?>) {
        val error = PasswordRules.check(fields["NEW_PASSWORD"]?.toString(), fields["REPEATED_NEW_PASSWORD"]?.toString())
        LiveDataUtils.setResult(if (error == null) Success(Unit) else CredentialNotAvailable(error), passwordCheckResult)
    }
}
