/*
 * Builds a Room query flow over the game table for one event and forwards its results to the
 * caller's collector after a loading marker. The variant number picks the SQL text and the three
 * codes given to the query, the flow block and the error handler.
 */
package app.data

import androidx.room.coroutines.createFlow
import common.Constants
import app.database.GameModelQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import resource.Success
import sql.QueryStrings

/**
 * Emits a loading state, then the observed games of an event.
 *
 * Variants 0 and 1 query games whose template is in [templateIds];
 * variant 2 queries games whose template is not in [templateIds].
 */
internal class GameQueryFlow(
    private val owner: GameRepository,
    private val eventId: Long,
    private val templateIds: List<Any>,
    private val variant: Int
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Success<*>>) {
        flowCollector.emit(Constants.loading())
        val converters = owner.database
        // Any variant other than 0 or 1 takes the not-in branch, so 3 behaves like 2. Only the
        // in-branch adds distinct and ordering by orderNumber.
        val base = when (variant) {
            2 -> QueryStrings.withPlaceholders(")", templateIds, StringBuilder().append("SELECT * FROM game where eventId = ? and templateId not in ("))
            else -> QueryStrings.withPlaceholders(") order by game.orderNumber", templateIds, StringBuilder().append("SELECT distinct * FROM game WHERE game.eventId = ? AND game.templateID in ("))
        }
        // Example: variant 1 gives codes 1, 2 and 7 for the query, the block and the handler, and
        // variant 0 gives 2, 0 and 5.
        val queryVariant = when (variant) {
            0 -> 2
            1 -> 1
            else -> 0
        }
        val blockVariant = when (variant) {
            0 -> 0
            1 -> 2
            else -> 5
        }
        val handlerVariant = when (variant) {
            0 -> 5
            1 -> 7
            else -> 10
        }

        // The in-transaction flag is false and only the game table is watched, so the query runs
        // again whenever that table changes.
        val query = createFlow(converters.database, false, arrayOf("game"), GameModelQuery(base, eventId, templateIds, converters, queryVariant))
        val flow = flow(RoomFlowBlock(query, blockVariant))
        val handler = ErrorHandler(flowCollector, handlerVariant)

        // Exceptions from the query flow go to the handler, which also holds the collector.
        flowCollector.emitAll(flow.catch(handler))
    }
}
