package app.settings

/** How many times each promotion's sub-tournament cards are enlarged on joining (by promotion id); none is 0. */
val joinSubTournamentIncreases: MutableMap<Int, Int> = java.util.concurrent.ConcurrentHashMap()

fun getJoinSubTournamentIncreaseSize(promoId: Int): Int = joinSubTournamentIncreases[promoId] ?: 0

/** The height (dp) of a sub-tournament card of [sizeType]: 0 small, 1 medium, else large. */
fun originalSizeFor(sizeType: Int): Int = when (sizeType) {
    0 -> 100
    1 -> 150
    else -> 200
}
