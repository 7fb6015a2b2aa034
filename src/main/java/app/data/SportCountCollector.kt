/*
 * Acts as a flow body that emits a loading state, then forwards a database-backed sport-count
 * query over the event and sport tables. The query counts type-2 events per sport and repeats the
 * total number of type-2 events on every row. It leaves out sports whose liveOrderIndex is -1 or
 * lower and any id in SportIcons.ids. emitAll keeps the call suspended while that flow is
 * collected.
 */
package app.data

import app.common.StateFactory
import app.database.*
import app.sports.SportIcons
import app.ui2.LiveDataUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SportCountCollector(val owner: RecordWriter): suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Initial state goes out before the query results
        collector.emit(StateFactory.create(1, Unit, null))
        val database: GameDao = this.owner.database
        val args = SportIcons.ids.toList()
        val sportCountLambda: StringBuilder = StringBuilder()
        // The statement stops at "not in (" so appendSizedList can add the id list and the tail
        // that closes it. Because of the INNER JOIN, a sport with no type-2 events yields no row
        // rather than a zero count.
        sportCountLambda.append("SELECT sport.id, sport.name, count(event.id) eventCount, sport.onlyOutrightLive, sport.onlyOutrightStandard, (SELECT count(e.id) FROM event e WHERE e.type = 2 ) as totalEventCount FROM sport INNER JOIN event on sport.id = event.sportId WHERE sport.liveOrderIndex > -1 AND sport.id not in (")
        val sql: String = LiveDataUtils.appendSizedList(") and event.type = '2' group by sport.id order by sport.liveOrderIndex", args, sportCountLambda)
        // The args list used to size the SQL is the one passed here, keeping the SQL text and its
        // arguments in step.
        val statementRunner: StatementRunner = StatementRunner(4, sql, args)
        val roomFlow = e9.l_2.a(
            database.db,
            false,
            arrayOf("event", "sport"),
            statementRunner
        )
        val sportCountCollectorLambda: SportCollectorLambda = SportCollectorLambda(collector, null, 1)
        val flowBlock = d30.a0_2(d30.u1_2(RoomFlowBlock(roomFlow, null, 22)), sportCountCollectorLambda)
        collector.emitAll(flowBlock)
    }
}
