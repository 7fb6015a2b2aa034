/*
 * Maps an integer type code to one startup step on AppStartupTasks and runs it as a suspend call,
 * returning that step's result. Code 2 runs a long sequential refresh across repositories and use
 * cases, then restarts the casino socket and updates subscriptions. Codes 0, 1 and 3 to 6 each
 * make one call, and any other code falls back to syncData.
 */
package app.bootstrap

import be.evvaria.meridianbet.core.usecase.model.CheckFastRegisterValue
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue
import flags.FlagHolder
import app.data.flows.AuthState
import profitstate.ValueHolder

class StartupCoroutine(
    private val owner: AppStartupTasks,
    private val type: Int
) {
    /**
     * The return type is Any? because the branches return different things; branches 1 and 2 drop
     * their call results and return Unit.
     */
    suspend fun run(): Any? {
        return when (type) {
            0 -> owner.registrationUseCase.loadRegisterConfiguration()
            1 -> {
                owner.sessionUseCase.refresh(null)
                Unit
            }
            2 -> {
                owner.preferencesRepository.refresh()
                owner.balanceUseCase.fetchBalance()
                owner.betRepository.syncBets()
                CheckFastRegisterValue()
                owner.contentRepository.refresh()
                owner.navigationUseCase.load()
                owner.sportsRepository.loadBonuses()
                owner.accountProvider.refreshAccount()
                owner.dataRepository.refresh(null)
                owner.translationRepository.translate()
                owner.walletUseCase.fetchLifetimeNetProfit(FetchLifetimeNetProfitValue(false))
                owner.betHistoryUseCase.syncBets()

                // Reconnect the socket channels using the current enabled flag
                val enabled =
                    (owner.casinoGamesUseCase.socketManager.socketFactory.holder as ValueHolder).value() as Boolean
                val socketManager = owner.casinoGamesUseCase.socketManager
                socketManager.disconnectSocket()
                socketManager.initSocket()
                socketManager.connectChannels(enabled)

                owner.jackpotUseCase.updateSubscriptions()
                owner.fetchCasinoGamesIfStale()
                Unit
            }
            3 -> owner.refreshAccountNavigation()
            4 -> owner.initializeConfiguration()
            5 -> owner.refreshNavigation()
            6 -> owner.registerUser()
            else -> owner.syncData()
        }
    }
}
