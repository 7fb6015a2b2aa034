package leagues

/** A league was picked from the navigation list, with its region and sport. */
data class OnLeagueSelected(val leagueId: Long, val regionId: Long, val sportId: Long)
