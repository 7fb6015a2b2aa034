/*
 * Sends an opening message built from currentInfoId, then forwards every value of a flow built
 * from a Room database and one table name to the same collector. The index picks one of two
 * setups. With 0 it uses the owner's database, home_casino_category, RefreshQuery(13) and the
 * codes 6 and 12. With any other value it uses owner.games, home_casino_games, an ActionHandler
 * and the codes 7 and 13.
 */
package app.data

import app.database.RefreshQuery
import app.events.ui.ActionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import messages.MessageBuilder

class HomeCasinoCollector(
    val owner: PelriZaOwner,
    val index: Int
) {

    suspend fun collect(outerCollector: FlowCollector<Any?>, currentInfoId: Any?) {
        // This emit runs before the flow is built, so the collector receives this message before
        // any table data.
        outerCollector.emit(MessageBuilder.build(1, currentInfoId, null))
        val roomFlow = e9.l_2.a(
            when {
                index==0 -> owner.database.roomDatabase
                else -> owner.games.roomDatabase
            },
            false,
            arrayOf(
                when {
                    index==0 -> "home_casino_category"
                    else -> "home_casino_games"
                }
            ),
            when {
                index==0 -> RefreshQuery(13)
                else -> ActionHandler(owner.games, 5)
            }
        )
        outerCollector.emitAll(
            d30.a0_2(
                d30.u1_2(
                    RoomFlowBlock(
                        roomFlow,
                        null,
                        when {
                            index==0 -> 6
                            else -> 7
                        }
                    )
                ),
                ErrorHandler(
                    outerCollector,
                    null,
                    when {
                        index==0 -> 12
                        else -> 13
                    }
                )
            )
        )
    }
}
