package app.viewmodel2

import app.livedata.LiveDataUtils
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import betslip.BetSlipViewModel
import kotlinx.coroutines.CoroutineScope

/** Ticket jobs of several screens; [label] picks the job, [owner] and [value] are what it was started with. */
class TicketTask(
    val owner: Any?,
    val value: Any?,
    val continuation: Any?,
    val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // Plays a system-in-system ticket; the bet slip ignores further plays until it is answered.
            16 -> {
                val viewModel = owner as BetSlipViewModel
                viewModel.submitting = true
                try {
                    LiveDataUtils.postResult(viewModel.playSystemInSystem(value as PlaySystemInSystemValue), viewModel.playResult)
                } finally {
                    viewModel.submitting = false
                }
            }
            else -> throw IllegalStateException("TicketTask has no job $label")
        }
    }
}
