package mj

/** Events sent by the home screen's lists to the fragment. */
abstract class HomeEvent

/** Opens the sport screen on [sportId]; a featured league's row names its league ([leagueId]), a match its [matchId]. */
class SportSelectedEvent(val sportId: Long, val leagueId: Long = 0L, val matchId: Long? = null) : HomeEvent()

class StandardEventSelectedEvent(val eventId: Long, val position: Int?, val type: Int, val state: Int) : HomeEvent()

class DepositWithdrawEvent(val id: String) : HomeEvent()

class SearchTicketsEvent(val query: String) : HomeEvent()

class EventClickedEvent(val eventId: Long, val type: Int) : HomeEvent()

class UrlClickedEvent(val url: String, val external: Boolean) : HomeEvent()
