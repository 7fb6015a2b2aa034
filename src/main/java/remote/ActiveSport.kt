package remote

/** A sport the server reports as active, as the active-sports calls return it. */
data class ActiveSport(
    val sportId: Long? = null,
    val name: String? = null,
    val containsOnlyOutrightEvents: Boolean? = null
)
