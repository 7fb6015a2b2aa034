package games

/**
 * The launch request the game sheet hands on: [mode] is "FUN" or "REAL" (with [realModeId]), [casinoPageId] the
 * lobby page it is launched from. [defaults] is the callers' default-argument mask (which optional values they left out).
 */
class CasinoGameLaunchData(
    val name: String,
    val gameId: Int,
    val providerId: Int,
    val mode: String,
    val realModeId: Int?,
    val casinoPageId: Int?,
    val tableId: String?,
    defaults: Int,
)
