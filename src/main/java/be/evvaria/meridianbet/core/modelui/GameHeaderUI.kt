package be.evvaria.meridianbet.core.modelui

/** The header row of a game (market) in the match details list. */
open class GameHeaderUI(
    override val uuid: String,
    val gameName: String,
    override val gId: Long = 0L,
    val templateId: Long = 0L,
    val favourite: Boolean = false
) : MatchDetailsUI() {
    override val name: String get() = gameName

    override fun equals(other: Any?): Boolean =
        other is GameHeaderUI && other.javaClass == javaClass && other.uuid == uuid && other.gameName == gameName && other.gId == gId

    override fun hashCode(): Int = (uuid.hashCode() * 31 + gameName.hashCode()) * 31 + gId.hashCode()
}
