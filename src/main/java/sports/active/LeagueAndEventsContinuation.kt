/*
 * Holds the suspended state of LeagueAndEventsSource.getLeagueAndEventsByLeague, so that its step
 * label, request, leagues, current league and shared reference survive between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package sports.active

import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.usecase.model.GetLeagueAndEventsByLeagueValue
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class LeagueAndEventsContinuation(
    val outer: LeagueAndEventsSource,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var label = 0
    var tempValue: Any? = null
    var request: GetLeagueAndEventsByLeagueValue? = null
    var leagues: List<*>? = null
    var league: LeagueModel? = null
    var leagueRef: Ref.ObjectRef<*>? = null
    var result: Result<Any?> = Result.success(null)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Resuming stores the result and sets the label's highest bit while keeping its lower
        // bits, then re-enters the same function with this object.
        label = label or Int.MIN_VALUE
        return outer.getLeagueAndEventsByLeague(null, this)
    }
}
