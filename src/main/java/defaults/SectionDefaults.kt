package defaults

/** What a casino game section shows before its load completes. */
object SectionDefaults {
    val initialGames: List<Any> = emptyList()
}
