/*
 * Runs the app's launch sequence: it marks startup as in progress, refreshes settings, sets the
 * language and odds format, then runs six startup tasks in parallel on the IO dispatcher and
 * returns the first credential failure among them, or success. Most tasks call a repository and
 * remap a CredentialNotAvailable result so AuthRequired and AuthExpired pass through unchanged
 * while any other reason becomes a NotificationEvent wrapping an ErrorModel from errorModel. The
 * tasks share state through global holders such as AppConfigHolder, CurrencyHolder,
 * TranslationStore, RegisterConfigHolder and StartupState. Several steps are launched on
 * GlobalScope and are not awaited before the sequence returns.
 */
package app.bootstrap

import HtmlUtils
import app.account.Analytics
import app.analytics.AnalyticsLogger
import betslip.BetSlipRepository
import app.bonus.BonusRepository
import domain.ProfileUseCase
import commands.BetUseCase
import usecase.AddFavouriteUseCase
import catalog.CasinoConfigUseCase
import domain.OddsRepository
import app.config.AppConfigHolder
import casino.CasinoRepository
import app.coroutines.BetRepository
import app.coroutines.BoostStore
import app.currency.CurrencyHolder
import app.data.flows.AccountSyncManager
import app.data.flows.InitialConfigRepository
import app.data.flows.PromotionRepository
import app.data.flows.SourceCacheHolder
import app.data.flows.TimestampRepository
import app.errors.AuthExpired
import app.errors.AuthRequired
import app.errors.NotificationEvent
import app.events.ItemVisibilityHandler
import flags.FlagHolder
import sports.active.GameUseCase
import app.data.LocalePreferences
import app.coroutines2.AudioRecorder
import app.model.ErrorModel
import profiles.ProfileRepository
import app.register.RegisterConfigHolder
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import sections.SectionsController
import api.SettingsStore
import app.setup.AccountRepository
import app.setup.AppInitializer
import app.setup.AuthRepository
import app.setup.BalanceRepository
import app.state.StartupState
import app.text.TextFormatter
import app.text.TranslationStore
import app.time.TimeProvider
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue
import com.bumptech.glide.d_2
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Startup tasks that run while the app launches.
 */
@OptIn(DelicateCoroutinesApi::class)
class AppStartupTasks(
    internal val sessionRepository: SettingsStore,
    internal val settingsRepository: Analytics,
    internal val userRepository: Analytics,
    internal val selectedItemUseCase: ItemVisibilityHandler,
    internal val configurationUseCase: AppInitializer,
    internal val navigationUseCase: AccountRepository,
    internal val analyticsTracker: BetUseCase,
    internal val navigationRepository: Analytics,
    internal val sportsRepository: BonusRepository,
    internal val casinoNavigationUseCase: CasinoConfigUseCase,
    internal val sessionStore: SourceCacheHolder,
    internal val cacheUseCase: BalanceRepository,
    internal val initialConfigurationProvider: InitialConfigRepository,
    internal val accountUseCase: BetRepository,
    internal val oddsSettingsUseCase: GameUseCase,
    internal val languageStore: LocalePreferences,
    internal val pushNotificationService: ProfileRepository,
    internal val translationRepository: CasinoRepository,
    internal val lifecycleUseCase: BoostStore,
    internal val contentRepository: Analytics,
    internal val registrationUseCase: AuthRepository,
    internal val remoteConfigSource: AudioRecorder,
    internal val dataRepository: BetSlipRepository,
    internal val preferencesRepository: Analytics,
    internal val walletUseCase: BetRepository,
    internal val accountProvider: AccountSyncManager,
    internal val bonusRepository: TimestampRepository,
    internal val casinoRepository: PromotionRepository,
    internal val casinoGamesUseCase: SectionsController,
    internal val jackpotUseCase: BalanceRepository,
    internal val balanceUseCase: AccountRepository,
    internal val sessionUseCase: BetSlipRepository,
    internal val oddsTypeUseCase: BetRepository,
    internal val betHistoryUseCase: BetRepository,
    internal val translationCache: ProfileUseCase,
    internal val promotionUseCase: BetRepository,
    internal val betRepository: BetRepository,
    internal val deviceUseCase: BoostStore,
    internal val geoLocationService: FlagHolder,
    internal val appConfigUseCase: OddsRepository,
    internal val languageUseCase: AddFavouriteUseCase,
    internal val odds2UseCase: AppInitializer,
    internal val navigationStateUseCase: BetRepository,
) {

    /** The installed-package list tracker the full refresh step (HomeDataLoadTask kind 3) refreshes. */
    internal val vendorTracker = PackageListTracker()

    // region Startup tasks

    internal suspend fun refreshAccountNavigation(): Resource<Any?> {
        // Any result that is not CredentialNotAvailable becomes a plain Success, so its payload is
        // dropped.
        return when (val res = accountUseCase.fetch()) {
            is CredentialNotAvailable -> {
                // Only the two auth reasons reach callers as they are; any other reason becomes a
                // notification whose ErrorModel carries "Account navigation error".
                when (res.reason) {
                    is AuthRequired -> CredentialNotAvailable(AuthRequired)
                    is AuthExpired -> CredentialNotAvailable(AuthExpired)
                    else -> CredentialNotAvailable(NotificationEvent(errorModel("Account navigation error")))
                }
            }
            else -> Success()
        }
    }

    // Returns Unit, so runStartupSequence gets no result from this step and cannot fail because of
    // it.
    internal suspend fun fetchCasinoGamesIfStale() {
        val prefs = languageStore.sharedPreferences
        // A missing timestamp reads as 0L, so the difference equals the current epoch time and is
        // always stale; a fetch stored 29 minutes ago (1,740,000 ms) is kept.
        val cachedGames = casinoRepository.getAllCasinoGames()
        // Refetch when nothing is cached or the last fetch is at least 30 minutes old.
        val isStale = cachedGames.isEmpty()
                || TimeProvider.currentTimeMillis() - prefs.getLong("LAST_FETCH_ALL_CASINO_GAMES", 0L) >= 1_800_000L

        if (!isStale) return

        // The timestamp is saved before the fetches run, so a fetch that throws still counts as
        // the last fetch for the next 30 minutes.
        prefs.edit().putLong("LAST_FETCH_ALL_CASINO_GAMES", TimeProvider.currentTimeMillis()).apply()
        casinoGamesUseCase.fetchSections()
        casinoNavigationUseCase.fetchAndSave(
            FetchAndSaveCasinoNavigationValue(true)
        )
    }

    internal suspend fun initializeConfiguration(): Resource<Any?> {
        return when (val result = configurationUseCase.initialize()) {
            is CredentialNotAvailable -> when (result.reason) {
                is AuthRequired -> CredentialNotAvailable(AuthRequired)
                is AuthExpired -> CredentialNotAvailable(AuthExpired)
                else -> CredentialNotAvailable(NotificationEvent(errorModel("Configuration error")))
            }
            else -> {
                // Runs only after initialize succeeded; a null configuration leaves the previous
                // AppConfigHolder value in place.
                val config = initialConfigurationProvider.loadInitialConfiguration()
                if (config != null) {
                    AppConfigHolder.configuration = config
                }
                // The configuration's fast-registration checks, which the sign-in's check-in and the profile's item read.
                app.fastregister.FastRegisterState.enabled = config?.fastRegistrationChecks.orEmpty().mapNotNull {
                    // Unknown names are dropped, so ["CHECK_IN", "OTHER"] yields one entry, and a
                    // null configuration yields an empty list.
                    when (it) {
                        "CHECK_IN" -> be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI.CheckInRegisterUI
                        "BLINKING" -> be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI.BlinkingFastRegisterUI
                        else -> null
                    }
                }

                // A language is chosen only when none is stored: the configuration just loaded is
                // preferred, then d_2.k, and a RuntimeException is thrown when both are null.
                if (languageStore.language.isEmpty()) {
                    val cached = AppConfigHolder.configuration?.defaultLanguage
                        ?: (d_2.k ?: throw RuntimeException("Configuration fail!")).defaultLanguage
                    languageStore.language = cached
                }
                // Applies either the stored language or the one just chosen.
                LanguageUtil.setLanguage(languageStore.language)

                val jackpotUrl = AppConfigHolder.configuration?.bigjackpotURL
                // CurrencyHolder.currencyCode is written by loadAccountCurrency, which
                // runStartupSequence calls only after this task, so here it holds whatever value
                // was set before this run.
                val apiUrl = HtmlUtils.buildUrl(jackpotUrl, CurrencyHolder.currencyCode)

                // Neither branch's value is returned; the method yields a plain Success either
                // way.
                if (jackpotUrl != null) {
                    languageUseCase.fetch(apiUrl)
                } else {
                    Success(EpicJackpotUI())
                }
                Success()
            }
        }
    }

    internal suspend fun refreshNavigation(): Resource<Any?> {
        // Same remapping as the other tasks, with "Navigation error" as the fallback message.
        return when (val res = navigationRepository.refresh()) {
            is CredentialNotAvailable -> {
                when (res.reason) {
                    is AuthRequired -> CredentialNotAvailable(AuthRequired)
                    is AuthExpired -> CredentialNotAvailable(AuthExpired)
                    else -> CredentialNotAvailable(NotificationEvent(errorModel("Navigation error")))
                }
            }
            else -> {
                // The selected-item request runs only after a successful refresh, and its result
                // is not used.
                selectedItemUseCase.getSelectedItem(GetSelectedItemValue(9))
                Success()
            }
        }
    }

    internal suspend fun registerUser(): Resource<Any?> {
        // performRegistration already remaps its failures, so a NotificationEvent from it is
        // replaced here by a new one with the same "Registration error" message.
        return when (val res = performRegistration()) {
            is CredentialNotAvailable -> {
                when (res.reason) {
                    is AuthRequired -> CredentialNotAvailable(AuthRequired)
                    is AuthExpired -> CredentialNotAvailable(AuthExpired)
                    else -> CredentialNotAvailable(NotificationEvent(errorModel("Registration error")))
                }
            }
            else -> Success()
        }
    }

    internal suspend fun syncData(): Resource<Any?> {
        // With blocks stored, flagInitialized runs on IO without being awaited and the task
        // succeeds at once; otherwise the result of loadWidgets is returned as it is, without
        // remapping.
        val blocks = bonusRepository.getBlocks()
        return if (!blocks.isEmpty()) {
            // Blocks are already stored, so the remaining setup runs in the background.
            GlobalScope.async(Dispatchers.IO) {
                sessionRepository.flagInitialized()
            }
            Success()
        } else {
            oddsSettingsUseCase.loadWidgets()
        }
    }

    internal suspend fun translateContent(): Resource<Any?> {
        // On success the translations are loaded and merged before the task reports Success.
        return when (val res = translationRepository.translate()) {
            is CredentialNotAvailable -> {
                when (res.reason) {
                    is AuthRequired -> CredentialNotAvailable(AuthRequired)
                    is AuthExpired -> CredentialNotAvailable(AuthExpired)
                    else -> CredentialNotAvailable(NotificationEvent(errorModel("Translation error")))
                }
            }
            else -> {
                cacheTranslations()
                Success()
            }
        }
    }

    // endregion

    // region Helpers

    suspend fun cacheTranslations() {
        val nTranslations = remoteConfigSource.source.loadTranslations()
        // putAll overwrites keys that already exist and keeps keys the new set lacks.
        TranslationStore.translations.putAll(nTranslations)
    }

    suspend fun loadAccountCurrency() {
        // A null response or any missing part of the balance path yields an empty code, which the
        // null check below then replaces.
        val response = accountProvider.refreshAccount()
        val currency = response?.balances?.currency?.alphabeticCode.orEmpty()
        CurrencyHolder.currencyCode = currency
        // Without an account response, automatic cash-out falls back to false.
        CurrencyHolder.automaticCashOut = response?.enableAutomaticCashOut ?: false
        if (response == null) {
            // Only a null response reaches this fallback; an account with no currency keeps the
            // empty code.
            CurrencyHolder.currencyCode = AppConfigHolder.configuration?.mainCurrency?.alphabeticCode ?: ""
        }
    }

    suspend fun logAccountId() {
        // Refreshes the account again, separately from loadAccountCurrency, and records nothing
        // when there is no account.
        val response = accountProvider.refreshAccount() ?: return
        AnalyticsLogger.recordEvent(response.accountId.toString())
    }

    suspend fun performRegistration(): Resource<Any?> {
        // A stored configuration is used at once, and its background reload is not awaited and its
        // result is not checked. Without one, the load is awaited and its failure is remapped.
        val storedConfig = sessionStore.getRegisterConfiguration()
        if (storedConfig != null) {
            // Use the stored configuration now and refresh it in the background.
            GlobalScope.async {
                registrationUseCase.loadRegisterConfiguration()
            }
            RegisterConfigHolder.configuration = storedConfig
        } else {
            when (val res = registrationUseCase.loadRegisterConfiguration()) {
                is CredentialNotAvailable -> {
                    return when (res.reason) {
                        is AuthRequired -> CredentialNotAvailable(AuthRequired)
                        is AuthExpired -> CredentialNotAvailable(AuthExpired)
                        else -> CredentialNotAvailable(NotificationEvent(errorModel("Registration error")))
                    }
                }
                else -> { }
            }
        }
        // Reached both when the stored configuration was used and when the awaited load succeeded.
        return Success(Unit)
    }

    // endregion

    // region Startup sequence

    suspend fun runStartupSequence(): Resource<Any?> {
        // This flag is reset only on the full success path, so either early return leaves it set
        // to true.
        StartupState.isStarting = true
        navigationStateUseCase.fetch()

        val settings = settingsRepository.refresh()
        // A settings failure ends the sequence before any other step and keeps its reason
        // unchanged.
        if (settings is CredentialNotAvailable) {
            return CredentialNotAvailable(settings.reason)
        }

        // Device sync is launched and not awaited.
        GlobalScope.launch {
            deviceUseCase.syncDevice()
        }

        // Unlike initializeConfiguration, this step reads only d_2.k and throws when it is null.
        if (languageStore.language.isEmpty()) {
            languageStore.language = (d_2.k ?: throw RuntimeException("Configuration fail!")).defaultLanguage
            LanguageUtil.setLanguage((d_2.k ?: throw RuntimeException("Configuration fail!")).defaultLanguage)
        } else {
            LanguageUtil.setLanguage(languageStore.language)
        }

        contentRepository.refresh()

        sessionRepository.load()

        odds2UseCase.initialize()

        // Uses "Decimal" when the key is missing, and the elvis covers a null return.
        val oddsType = languageStore.sharedPreferences.getString("SELECTED_ODDS_TYPE", "Decimal")
        TextFormatter.oddsType = oddsType ?: "Decimal"

        // The casino check finishes before the six tasks start as concurrent children. awaitAll
        // waits for all of them, and the first failure is picked in list order, not completion
        // order: if refreshNavigation and translateContent both fail, refreshNavigation's result
        // is returned. An exception in any task is rethrown by await.
        val tasksResult = GlobalScope.async(Dispatchers.IO) {
            fetchCasinoGamesIfStale()
            listOf(
                async { refreshAccountNavigation() },
                async { initializeConfiguration() },
                async { refreshNavigation() },
                async { registerUser() },
                async { syncData() },
                async { translateContent() },
            ).awaitAll().firstOrNull { it is CredentialNotAvailable } ?: Success()
        }.await()
        if (tasksResult is CredentialNotAvailable) {
            return tasksResult
        }

        // Reached only when no task reported CredentialNotAvailable.
        StartupState.isStarting = false

        // This background load and the awaited load below both write CurrencyHolder, so whichever
        // finishes last sets its values.
        GlobalScope.async(Dispatchers.IO) {
            loadAccountCurrency()
        }

        loadAccountCurrency()

        // Runs after the awaited currency load and refreshes the account once more.
        logAccountId()

        return Success(Unit)
    }

    // endregion

    companion object {
        /**
         * All three text fields carry the same message, and the last two arguments are null.
         */
        fun errorModel(message: String): ErrorModel = ErrorModel(message, message, message, null, null)
    }
}
