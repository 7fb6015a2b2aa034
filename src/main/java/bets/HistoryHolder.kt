package bets

import app.setup.AccountRepository
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue

/** The sources the bet history reloads together: account, lifetime profit, bets and account repository. */
class HistoryHolder(
    @JvmField val accountUseCase: Loader,
    @JvmField val profitUseCase: ProfitFetcher,
    @JvmField val bets: BetsFetcher,
    @JvmField val accountRepository: AccountRepository,
) {
    interface Loader {
        suspend fun load(): Any?
    }

    interface ProfitFetcher {
        suspend fun fetch(value: FetchLifetimeNetProfitValue): Any?
    }

    interface BetsFetcher {
        suspend fun fetch(filter: Any?): Any?
    }
}
