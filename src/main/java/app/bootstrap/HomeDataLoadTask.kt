package app.bootstrap

import app.config.AppConfigHolder
import be.evvaria.meridianbet.core.usecase.model.CheckFastRegisterValue
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue

/**
 * Runs one startup step on behalf of the owner, picked by caseIndex; indices 0 to 8 map to fixed
 * steps and any other value falls through to translateContent.
 */
internal class HomeDataLoadTask(
    private val owner: AppStartupTasks,
    private val caseIndex: Int,
) {
    /**
     * Returns whatever the chosen step yields; the multi-step cases return Unit so callers get a
     * non-null marker that they finished.
     */
    suspend fun run(): Any? {
        return when (caseIndex) {
            0 -> owner.registrationUseCase.load()
            1 -> owner.oddsSettingsUseCase.get()
            2 -> {
                owner.sessionUseCase.update(null)
                Unit
            }
            3 -> {
                owner.jackpotUseCase.refresh()
                // The constructed value is discarded, so this line only has the constructor's side
                // effects.
                CheckFastRegisterValue()
                owner.authRepository.getOrFetchInitialConfiguration()
                owner.translationRepository.fetchTranslations()
                owner.userRepository.getRegistrationData()
                owner.analyticsEnrollmentService.loadOddsConfig()
                owner.vendorTracker.refreshPackageList()
                owner.requireSportsDataUseCase.invoke()
                owner.betRecommendationsRepository.getProfile()
                owner.betHistoryUseCase.getTickets()
                owner.lifecycleUseCase.refresh()
                owner.cacheUseCase.sync()
                owner.navigationUseCase.fetch()
                owner.dataRepository.fetchTranslations()
                owner.walletUseCase.fetchLifetimeNetProfit(FetchLifetimeNetProfitValue(false))
                owner.accountUseCase.getProfile()
                owner.promotionUseCase.connectChannels()
                owner.deviceUseCase.getProfile()
                // The balance sync runs only while the location service flag currently reads true.
                if (owner.geoLocationService.isEnabled.value) {
                    owner.balanceUseCase.sync()
                }
                owner.fetchCasinoGamesIfStale()
                // A null initial configuration counts as disabled, so the boost sync is skipped
                // when configuration has not loaded.
                if (AppConfigHolder.initialConfiguration?.enableHomePageBraraTro == true) {
                    owner.boostRepository.syncBoost()
                }
                Unit
            }
            4 -> owner.resolveAccountNavigation()
            5 -> owner.initializeConfiguration()
            6 -> owner.refreshNavigation()
            7 -> owner.registerUser()
            8 -> owner.syncData()
            else -> owner.translateContent()
        }
    }
}
