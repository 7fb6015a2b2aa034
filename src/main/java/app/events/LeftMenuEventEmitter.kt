/*
 * Publishes each left-menu event, wrapped in Success, onto the repository's shared stateFlow so
 * that its collectors receive it.
 */
package app.events

import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import com.google.android.gms.internal.measurement.f4_2
import app.data.flows.ListStateRepository
import resource.Success

class LeftMenuEventEmitter(val repository: ListStateRepository) : f4_2() {

    suspend fun emitLeftMenuEvent(event: LeftMenuEvent) {
        repository.stateFlow.emit(Success(event))
    }
}
