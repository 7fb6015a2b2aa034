/*
 * Emits an initial message, then forwards rows of the game table into the same collector. The rows
 * are selected by a GameQuery built from gameId and the repository's gameStore. The table flow
 * passes through FlowMapper, EventFlowSource and CatchingFlow with an ErrorHandler bound to the
 * collector.
 */
package app.data

import games.GameQuery
import storage.RoomFlowFactory
import flow.CatchingFlow
import flow.EventFlowSource
import kotlinx.coroutines.flow.FlowCollector
import flow.FlowUtils
import states.MessageBuilder

class GameLoader(
    private val subType: Int,
    private val gameRepository: ListWriter,
    private val gameId: Long
) {
    suspend fun load(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(MessageBuilder.initial(1, value, null))
        val store = gameRepository.gameStore
        // Only subType 0 takes the first branch; any other value builds the same query and differs
        // only in the FlowMapper number (4 instead of 3) and ErrorHandler number (9 instead of 8).
        when (subType) {
            0 -> FlowUtils.emitAll(collector, CatchingFlow(EventFlowSource(FlowMapper(RoomFlowFactory.createFlow(store.database, false, arrayOf("game"), GameQuery(gameId, store)), null, 3)), ErrorHandler(collector, null, 8)))
            else -> FlowUtils.emitAll(collector, CatchingFlow(EventFlowSource(FlowMapper(RoomFlowFactory.createFlow(store.database, false, arrayOf("game"), GameQuery(gameId, store)), null, 4)), ErrorHandler(collector, null, 9)))
        }
    }
}
