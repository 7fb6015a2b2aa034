package app.refresh

import app.coroutines.BetRepository
import app.coroutines.BoostStore
import app.setup.AccountRepository
import app.viewmodel2.MainSessionRepository
import betslip.BetSlipRepository

/** Reloads the signed-in player's data after a change: bets, boosts, lifetime profit, the bet slip, then the account. */
class AccountDataRefresher(
    val betRepository: BetRepository,
    val boostStore: BoostStore,
    val secondBetRepository: MainSessionRepository,
    val betSlipRepository: BetSlipRepository,
    val accountRepository: AccountRepository
)
