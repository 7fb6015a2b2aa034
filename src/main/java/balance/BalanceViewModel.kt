package balance

import androidx.lifecycle.ViewModel
import app.coroutines.BetRepository

/** Balance screen state; refreshes the bets after a balance change. */
class BalanceViewModel(@JvmField val betRepository: BetRepository) : ViewModel()
