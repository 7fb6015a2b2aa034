package app.sport.events

/** What the lists of the sport screen report to it (clicks, expand/collapse, favourites). */
abstract class SportEvent

class EventSelected(val id: Long, val position: Int? = null) : SportEvent()

class MatchDetailsClicked(val eventId: Long) : SportEvent()

class LeagueCollapsed(val id: Long) : SportEvent()

class LeagueExpanded(val id: Long) : SportEvent()

object ExpandAllClicked : SportEvent()

object CollapseAllClicked : SportEvent()

class LeagueClicked(val id: Long, val regionId: Long) : SportEvent()

class LeagueHeaderClicked(val id: Long, val regionId: Long) : SportEvent()

class RegionClicked(val id: Long, val isOutright: Boolean) : SportEvent()

object HeaderClicked : SportEvent()

class FavoriteClicked(val id: Long) : SportEvent()

class OutrightClicked(val id: Long) : SportEvent()
