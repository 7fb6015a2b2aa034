package profit

import androidx.lifecycle.ViewModel
import app.data.flows.LifetimeProfitState
import events.ProfitEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/** Lifetime-profit dialog state and its events. */
class ProfitDialogViewModel(@JvmField val profitState: ProfitState) : ViewModel()

/** The lifetime profit and the dialog's event stream. */
class ProfitState(@JvmField val state: LifetimeProfitState) {
    @JvmField
    val events = MutableSharedFlow<ProfitEvent>(extraBufferCapacity = 1)

    val lifetimeNetProfit
        get() = state.lifetimeNetProfit

    fun setLifetimeNetProfit(profit: be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI) {
        state.lifetimeNetProfit = profit
    }
}
