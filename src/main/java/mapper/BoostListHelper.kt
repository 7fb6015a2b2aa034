package mapper

import be.evvaria.meridianbet.core.room.model.CasinoGameModel

/** Maps lists of casino games for the cache. */
object BoostListHelper {
    /** The games tagged with key as their search term, so reads can find them by it. */
    @JvmStatic
    fun transformListPagesWithKey(key: String, items: List<*>): List<CasinoGameModel> =
        items.filterIsInstance<CasinoGameModel>().map { it.copy(searchTerm = key) }
}
