package app.database

import be.evvaria.meridianbet.core.usecase.model.GetLeagueAndEventsByLeagueValue
import repository.GetLeagueAndEventsUseCase

/** Fetches leagues with their events one after another (LeagueFetchContinuation is the frame of [a]). */
class LeagueFetchCoroutine(private val useCase: GetLeagueAndEventsUseCase) {
    companion object {
        @JvmStatic
        suspend fun a(repository: LeagueFetchCoroutine, items: List<GetLeagueAndEventsByLeagueValue>?): List<Any?> =
            items!!.map { repository.useCase.execute(it) }
    }
}
