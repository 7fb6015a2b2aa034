package casino.ui

import app.viewmodel2.LiveSportViewModel
import kotlinx.coroutines.CoroutineScope

/** Jobs of the live sport view model; label 9 refreshes the boosted events of tab [tab] (1 bet boosts, 2 single boosts). */
class CasinoSuspendTask(
    val owner: Any?,
    val tab: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val label: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            9 -> (owner as LiveSportViewModel).refreshStandardsIfNeeded()
            else -> throw IllegalStateException("CasinoSuspendTask has no job $label")
        }
    }
}
