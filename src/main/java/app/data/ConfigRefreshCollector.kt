/*
 * Emits an initial message built from the given value, then forwards rows from one Room table,
 * picked by variant, into the same collector. Each branch builds a table flow with
 * RoomFlowFactory.createFlow and wraps it in ListMapper, then EventFlowSource, then CatchingFlow.
 * The CatchingFlow is paired with an ItemMapper, which is an import alias of ErrorHandler, bound
 * to the same collector. The initial emit is awaited before the table flow is built, so collectors
 * always see it first.
 */
package app.data

import app.database.CasinoBottomNavQuery
import app.database.NavigationQuery
import app.database.RefreshQuery
import app.data.ErrorHandler as ItemMapper
import app.data.flows.ListMapper
import storage.RoomFlowFactory
import flow.CatchingFlow
import flow.EventFlowSource
import kotlinx.coroutines.flow.FlowCollector
import flow.FlowUtils
import states.MessageBuilder

/**
 * The variant picks the branch: 0 reads limit_availability_period from configStore, and 1 reads
 * casino_bottom_navigation_item from ticketStore. Values 2 and 3 both read limit_configuration
 * from sessionStore and differ only in the numbers passed to ListMapper and ItemMapper. Value 4
 * reads navigation_item from oddsStore with NavigationQuery argument 3, and any other value, such
 * as 7, takes the else branch with argument 0.
 */
class ConfigRefreshCollector(
    private val variant: Int,
    private val refreshSource: PellaDexUseCases
) {
    /**
     * Suspends inside FlowUtils.emitAll for as long as it forwards the chosen table flow.
     */
    suspend fun collect(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(MessageBuilder.initial(1, value, null))
        when (variant) {
            // This is the only branch that builds RefreshQuery from a number rather than from a
            // store.
            0 -> FlowUtils.emitAll(collector, CatchingFlow(EventFlowSource(ListMapper(RoomFlowFactory.createFlow(refreshSource.configStore.database, false, arrayOf("limit_availability_period"), RefreshQuery(16)), null, 15)), ItemMapper(collector, null, 17)))
            1 -> FlowUtils.emitAll(collector, CatchingFlow(EventFlowSource(ListMapper(RoomFlowFactory.createFlow(refreshSource.ticketStore.database, false, arrayOf("casino_bottom_navigation_item"), CasinoBottomNavQuery(refreshSource.ticketStore, 0)), null, 16)), ItemMapper(collector, null, 18)))
            2 -> FlowUtils.emitAll(collector, CatchingFlow(EventFlowSource(ListMapper(RoomFlowFactory.createFlow(refreshSource.sessionStore.database, false, arrayOf("limit_configuration"), RefreshQuery(refreshSource.sessionStore)), null, 17)), ItemMapper(collector, null, 19)))
            3 -> FlowUtils.emitAll(collector, CatchingFlow(EventFlowSource(ListMapper(RoomFlowFactory.createFlow(refreshSource.sessionStore.database, false, arrayOf("limit_configuration"), RefreshQuery(refreshSource.sessionStore)), null, 18)), ItemMapper(collector, null, 20)))
            4 -> FlowUtils.emitAll(collector, CatchingFlow(EventFlowSource(ListMapper(RoomFlowFactory.createFlow(refreshSource.oddsStore.database, false, arrayOf("navigation_item"), NavigationQuery(refreshSource.oddsStore, 3)), null, 19)), ItemMapper(collector, null, 21)))
            else -> FlowUtils.emitAll(collector, CatchingFlow(EventFlowSource(ListMapper(RoomFlowFactory.createFlow(refreshSource.oddsStore.database, false, arrayOf("navigation_item"), NavigationQuery(refreshSource.oddsStore, 0)), null, 20)), ItemMapper(collector, null, 22)))
        }
    }
}
