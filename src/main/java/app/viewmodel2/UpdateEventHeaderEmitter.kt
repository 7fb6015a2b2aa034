/*
 * Sends an event-header update built from the constructor's id, code and flags to the view model's
 * favouritesStore. The returned result is bound to sportsLiveData.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.UpdateEventHeaderValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import livedata.bind

class UpdateEventHeaderEmitter(
    val viewModel: LiveSportViewModel,
    val eventId: Long,
    val eventCode: Int,
    val toggle: Boolean,
    val save: Boolean,
    val refresh: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The target is read before the update call, so the result goes to the LiveData instance
        // that was current when the coroutine started.
        val result = viewModel.sportsLiveData

        val case = viewModel.favouritesStore
            .update(
                UpdateEventHeaderValue(
                    eventId,
                    eventCode,
                    toggle,
                    save,
                    refresh
                )
            )

        case.bind(result)
    }
}
