/*
 * Observes the navigation_item table through a Room query flow chosen by the variant, and forwards
 * the results to the caller's collector after a loading marker.
 */
package app.data

import androidx.room.coroutines.createFlow
import common.Constants
import app.database.NavigationQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import resource.Success

/**
 * Emits a loading state, then the observed navigation items.
 *
 * The variant selects which navigation query, flow block and error handler are used.
 */
internal class NavigationFlowCollector(
    private val owner: RepositoryHolder,
    private val variant: Int
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Success<*>>) {
        val dataSource = owner.repository
        flowCollector.emit(Constants.loading())

        // Variant 0 uses codes 2, 9 and 16 for the query, the block and the handler. Any other
        // value uses 1, 10 and 17.
        val query = when (variant) {
            0 -> createFlow(dataSource.database, false, arrayOf("navigation_item"), NavigationQuery(dataSource, 2))
            else -> createFlow(dataSource.database, false, arrayOf("navigation_item"), NavigationQuery(dataSource, 1))
        }
        val housekeeper = when (variant) {
            0 -> RoomFlowBlock(query, 9)
            else -> RoomFlowBlock(query, 10)
        }
        val flow = flow(housekeeper)
        val handler = when (variant) {
            0 -> ErrorHandler(flowCollector, 16)
            else -> ErrorHandler(flowCollector, 17)
        }

        // Errors raised by the query flow are passed to the handler instead of being thrown to the
        // collector.
        flowCollector.emitAll(flow.catch(handler))
    }
}
