package app.bootstrap

import be.evvaria.meridianbet.core.usecase.model.CheckFastRegisterValue
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue
import flags.FlagHolder
import app.data.flows.AuthState

class StartupCoroutine(
    private val owner: AppStartupTasks,
    private val type: Int
) {
    /**
     * Types 0 and 3 to 6 return what the owner call returns, 1 and 2 return Unit, and any other
     * type falls through to syncData.
     */
    suspend fun run(): Any? {
        return when (type) {
            0 -> owner.oddsSettingsUseCase.loadRegisterConfiguration()
            1 -> {
                owner.walletUseCase.refreshSlips(null)
                Unit
            }
            // The loads run one after another in this order, so an exception stops every later
            // step, including the socket reconnect.
            2 -> {
                owner.preferencesRepository.loadAccount()
                owner.dataRepository.loadBalance()
                owner.bonusRepository.loadBets()
                CheckFastRegisterValue()
                owner.casinoRepository.fetchProfile()
                owner.navigationUseCase.load()
                owner.navigationRepository.loadBonuses()
                owner.configurationUseCase.loadAccount()
                owner.pushNotificationService.loadSlip()
                owner.translationRepository.track()
                owner.lifecycleUseCase.loadLifetimeNetProfit(FetchLifetimeNetProfitValue(false))
                owner.accountProvider.loadBets()

                // Reconnect the socket channels using the current enabled flag
                val enabled =
                    ((owner.casinoGamesUseCase.flags as FlagHolder<*>).state as AuthState).isEnabled()
                val socketManager = owner.casinoGamesUseCase.socketManager
                // Disconnecting before initSocket drops the old connection instead of leaving it
                // open beside the new one.
                socketManager.disconnectSocket()
                socketManager.initSocket()
                socketManager.connectChannels(enabled)

                owner.jackpotUseCase.loadBets()
                owner.fetchCasinoGamesIfStale()
                Unit
            }
            3 -> owner.resolveAccountNavigation()
            4 -> owner.initializeConfiguration()
            5 -> owner.refreshNavigation()
            6 -> owner.registerUser()
            else -> owner.syncData()
        }
    }
}
