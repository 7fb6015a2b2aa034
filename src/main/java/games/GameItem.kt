package games

/** A casino game as the game sheet launches it: its name, id, provider's id and the id its real-money mode uses. */
class GameItem(
    @JvmField val name: String?,
    @JvmField val id: Int,
    @JvmField val externalId: Int,
    @JvmField val realModeId: Int,
)
