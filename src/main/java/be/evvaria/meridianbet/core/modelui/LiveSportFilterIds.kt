package be.evvaria.meridianbet.core.modelui

/** Sport ids of the live sport filter: the goal sports that offer total-goals sorting (the same ids that show a half-time label). */
object LiveSportFilterIds {
    @JvmField
    val IDS_SHOW_TOTAL_GOALS: List<Long> = listOf(58L, 116L, 82L)
}
