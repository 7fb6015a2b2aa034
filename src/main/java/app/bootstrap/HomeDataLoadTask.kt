package app.bootstrap

import app.config.AppConfigHolder
import be.evvaria.meridianbet.core.usecase.model.CheckFastRegisterValue
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue

/**
 * Runs one startup load step on the shared owner, with the step chosen by caseIndex, so each
 * instance covers a single step.
 */
internal class HomeDataLoadTask(
    private val owner: AppStartupTasks,
    private val caseIndex: Int,
) {
    suspend fun run(): Any? {
        // Indices 0 to 8 each pick a fixed call; any other index, negative ones included, falls
        // through to translateContent.
        return when (caseIndex) {
            0 -> owner.registrationUseCase.loadRegisterConfiguration()
            1 -> owner.oddsSettingsUseCase.loadWidgets()
            2 -> {
                // The result of refresh is discarded, and the branch yields Unit instead.
                owner.sessionUseCase.refresh(null)
                Unit
            }
            3 -> {
                // Case 3 runs the full home load as a sequence, with each call made in the order
                // written after the previous one returns.
                owner.jackpotUseCase.updateSubscriptions()
                CheckFastRegisterValue()
                owner.configurationUseCase.initialize()
                owner.translationRepository.translate()
                owner.registrationUseCase.loadRegisterConfiguration()
                owner.odds2UseCase.initialize()
                owner.vendorTracker.refreshPackageList()
                owner.sportsRepository.load()
                owner.betRepository.fetch()
                owner.betHistoryUseCase.fetchResult()
                owner.lifecycleUseCase.syncBoosts()
                owner.cacheUseCase.updateSubscriptions()
                owner.navigationUseCase.loadRoute()
                owner.dataRepository.refresh(null)
                owner.walletUseCase.fetchLifetimeNetProfit(FetchLifetimeNetProfitValue(false))
                owner.accountUseCase.fetch()
                owner.promotionUseCase.syncBets()
                owner.deviceUseCase.syncDevice()
                // Balance is fetched only while isEnabled holds true at this moment; the value is
                // read once here.
                if (owner.geoLocationService.isEnabled.value) {
                    owner.balanceUseCase.fetchBalance()
                }
                owner.fetchCasinoGamesIfStale()
                // A null initial configuration counts as disabled, so syncBoosts is skipped until
                // a configuration is present.
                if (AppConfigHolder.initialConfiguration?.enableHomePageBraraTro == true) {
                    owner.deviceUseCase.syncBoosts()
                }
                // Like case 2, this branch returns Unit rather than any loaded data.
                Unit
            }
            // Cases 4 to 8 delegate to owner methods and return whatever those produce.
            4 -> owner.refreshAccountNavigation()
            5 -> owner.initializeConfiguration()
            6 -> owner.refreshNavigation()
            7 -> owner.registerUser()
            8 -> owner.syncData()
            else -> owner.translateContent()
        }
    }
}
