package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetKenoOtherGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue

/**
 * switchMap bodies of [BettingViewModel]; [kind] (0 to 9) picks which source loads for the trigger's value.
 * Kind 0 takes a [GetKenoOtherGamesValue]: the Keno other games of that draw (LiveDataBuilder case 24).
 */
@Suppress("UNCHECKED_CAST")
class BettingSwitchMapper(private val viewModel: BettingViewModel, private val kind: Int) : (Any) -> LiveData<Any> {
    override fun invoke(value: Any): LiveData<Any> = if (kind == 0 && value is GetKenoOtherGamesValue) {
        liveData { LiveDataBuilder(viewModel, value, 24).invoke(this as LiveDataScope<Any?>) }
    } else liveData {
        emit(
            when (kind) {
                0 -> viewModel.profileUseCase.load()
                1 -> viewModel.balanceUseCase.load()
                2 -> viewModel.eventListUseCase.getNextEvent(GetNextEventValue(value as Long, ""))
                3 -> viewModel.settingsUseCase.load()
                4 -> viewModel.lifetimeProfitRepository.fetch()
                5 -> viewModel.sportsUseCase.load() ?: Unit
                6 -> viewModel.standingsRepository.fetch()
                7 -> viewModel.preferenceStore.loadBonuses()
                8 -> viewModel.matchUseCase.load(value as Long)
                else -> viewModel.ticketUseCase.load(value.toString())
            }
        )
    }
}
