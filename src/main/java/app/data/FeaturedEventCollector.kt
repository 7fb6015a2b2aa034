/*
 * Acts as a flow body that first emits a loading state from StateFactory.create(1, Unit, null) and
 * then forwards a database-backed flow to the same collector. The kind value picks the branch.
 * Kind 0 reads the featured-event DAO and passes the table name event_featured. Kinds 1 and 2, and
 * any other value, read the owner's database cast to EventDao, using EventQuery variants 6, 2 and
 * 3 and the table name event. Each branch wraps the flow in an EventFlowLambda, pairs it with an
 * EventCollectorLambda built on the collector, and calls emitAll, so invoke stays suspended while
 * that flow is collected.
 */
package app.data

import app.common.StateFactory
import app.database.*
import app.flows.EventCollectorLambda
import app.flows.EventFlowLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Values other than 0, 1 and 2, including negatives, take the else branch with EventQuery variant
 * 3.
 */
class FeaturedEventCollector(val owner: EventRepository, val kind: Int): suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // Initial state goes out before the query results
                collector.emit(StateFactory.create(1, Unit, null))
                val eventDao: FeaturedEventDao = this.owner.eventDao
                val statementRunner = FeaturedEventQuery(eventDao, 1)
                val roomFlow = e9.l_2.a(
                    eventDao.db,
                    false,
                    arrayOf("event_featured"),
                    statementRunner
                )
                // The trailing integers given to EventFlowLambda and EventCollectorLambda differ
                // in every branch, so keep each pair with its own branch when editing.
                val flowBlock = d30.a0_2(d30.u1_2(EventFlowLambda(roomFlow, null, 23)), EventCollectorLambda(collector, null, 25))
                collector.emitAll(flowBlock)
            }
            1 -> {
                collector.emit(StateFactory.create(1, Unit, null))
                // The cast throws ClassCastException if owner.database is not an EventDao, and
                // nothing here catches it, so the error reaches whoever collects the flow.
                val database: EventDao = this.owner.database as EventDao
                val statementRunner = EventQuery(database, 6)
                val roomFlow = e9.l_2.a(
                    database.db,
                    false,
                    arrayOf("event"),
                    statementRunner
                )
                val flowBlock = d30.a0_2(d30.u1_2(EventFlowLambda(roomFlow, null, 24)), EventCollectorLambda(collector, null, 26))
                collector.emitAll(flowBlock)
            }
            2 -> {
                collector.emit(StateFactory.create(1, Unit, null))
                val database2: EventDao = this.owner.database as EventDao
                val statementRunner = EventQuery(database2, 2)
                val roomFlow = e9.l_2.a(
                    database2.db,
                    false,
                    arrayOf("event"),
                    statementRunner
                )
                val flowBlock = d30.a0_2(d30.u1_2(EventFlowLambda(roomFlow, null, 25)), EventCollectorLambda(collector, null, 27))
                collector.emitAll(flowBlock)
            }
            else -> {
                collector.emit(StateFactory.create(1, Unit, null))
                val database3: EventDao = this.owner.database as EventDao
                val statementRunner = EventQuery(database3, 3)
                val roomFlow = e9.l_2.a(
                    database3.db,
                    false,
                    arrayOf("event"),
                    statementRunner
                )
                val flowBlock = d30.a0_2(d30.u1_2(EventFlowLambda(roomFlow, null, 26)), EventCollectorLambda(collector, null, 29))
                collector.emitAll(flowBlock)
            }
        }
    }
}
