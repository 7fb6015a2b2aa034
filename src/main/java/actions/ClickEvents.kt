package actions

import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue

/** An event row was tapped: the match [id] (the click hub app.events.ui.ClickDispatcher, kinds 6, 7, 9). */
class EventIdEvent(@JvmField val id: Long)

/** A league header's favourite star was tapped (hub kind 5). */
class FavoriteLeagueEvent(@JvmField val value: FavoriteLeagueValue)

/** An outright's header was tapped: its game [gameId] (hub kind 8). */
class GameIdEvent(@JvmField val gameId: Long)

/** A sport's "total offer" button was tapped (hub kind 4). */
class SportSelectedEvent(@JvmField val sportId: Long, @JvmField val sportType: String?)
