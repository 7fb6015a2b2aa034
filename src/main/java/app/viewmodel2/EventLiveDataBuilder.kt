/*
 * Turns an event id into LiveData by picking one of four sources by caseIndex and forwarding it
 * into a LiveDataScope. Each case wraps the id in a GetNextEventValue with an empty second
 * argument and gets a Flow through a member reached from owner. It then maps the items to Any?,
 * converts the Flow with asLiveData and hands it to emitSource. Cases 0 and 1 follow the same path
 * through betUseCase, case 2 reads the repository directly, and any other index goes through
 * settingsUseCase.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class EventLiveDataBuilder(
    private val owner: BettingViewModel,
    private val eventId: Long,
    private val caseIndex: Int,
) {
    suspend fun run(scope: LiveDataScope<Any?>) {
        when (caseIndex) {
            0 -> {
                val request = GetNextEventValue(eventId, "")
                val flow = owner.betUseCase.execute(request)
                val live = flow.map { it as Any? }.asLiveData()
                // emitSource replaces any source this scope added earlier, so only the latest flow
                // feeds the result.
                scope.emitSource(live)
            }

            1 -> {
                val request = GetNextEventValue(eventId, "")
                val flow = owner.betUseCase.execute(request)
                val live = flow.map { it as Any? }.asLiveData()
                scope.emitSource(live)
            }

            2 -> {
                val request = GetNextEventValue(eventId, "")
                val liveFlow = owner.cashoutUseCase.writer.repository.getEventById(
                    request.currentEventId
                )
                // flowOn moves upstream collection of the repository flow onto the IO dispatcher,
                // and only this case switches dispatcher here.
                val boxedFlow = liveFlow.flowOn(Dispatchers.IO)
                val live = boxedFlow.map { it as Any? }.asLiveData()
                scope.emitSource(live)
            }

            else -> {
                // 3
                val request = GetNextEventValue(eventId, "")
                val flow = owner.settingsUseCase.store.runner.getNextEvent(request)
                val live = flow.map { it as Any? }.asLiveData()
                scope.emitSource(live)
            }
        }
    }
}
