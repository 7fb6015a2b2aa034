/*
 * Builds a LiveData source of games for one event and hands it to a LiveDataScope through
 * emitSource. Kind 0 takes its flow from configUseCase; any other kind builds a query from the
 * request's event id and template ids. Both wrap their flow in MappedGamesFlow, tagged 0 or 1.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

import be.evvaria.meridianbet.core.usecase.model.GetGamesByEventValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import app.data.GameQueryFlow

class GamesByEventSuspendLambda(
    private val viewModel: EventGamesViewModel,
    private val request: GetGamesByEventValue,
    private val kind: Int
) {
    suspend fun invokeSuspend(scope: LiveDataScope<Any>) {
        when (kind) {
            0 -> {
                val emission = viewModel.configUseCase.execute(request)
                val source = MappedGamesFlow(emission, 0).asLiveData()
                scope.emitSource(source)
            }
            else -> {
                val accountStorage = viewModel.pellaDexRepository.accountStorage
                val repository = accountStorage.repository
                val eventId = request.eventId
                val templateIds = request.templateIds
                val query = flow(GameQueryFlow(repository, eventId, templateIds, null, 0))
                    .flowOn(Dispatchers.IO)
                val source = MappedGamesFlow(query, 1).asLiveData()
                scope.emitSource(source)
            }
        }

    }
}
