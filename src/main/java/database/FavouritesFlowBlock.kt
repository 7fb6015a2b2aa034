package database

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Flow body of the favourites screens: emits the favourite ids of [dao]; [kind] 0 = sports, 1 = leagues, else events. */
class FavouritesFlowBlock(
    val dao: FavouritesDao,
    continuation: Any?,
    val kind: Int
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val source = when (kind) {
            0 -> dao.favouriteSportIds()
            1 -> dao.favouriteLeagueIds()
            else -> dao.favouriteEventIds()
        }
        collector.emitAll(source)
    }
}
