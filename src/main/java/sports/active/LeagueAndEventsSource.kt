package sports.active

import be.evvaria.meridianbet.core.usecase.model.GetLeagueAndEventsByLeagueValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import repository.GetLeagueAndEventsUseCase

/** One league with its events, called in the compiled form (LeagueAndEventsContinuation re-enters it). */
class LeagueAndEventsSource(private val useCase: GetLeagueAndEventsUseCase) {
    fun getLeagueAndEventsByLeague(value: GetLeagueAndEventsByLeagueValue?, continuation: Continuation<Any?>): Any? =
        suspend { useCase.execute(value!!) }.startCoroutineUninterceptedOrReturn(continuation)
}
