/*
 * Emits an initial message, then forwards promo_header rows from promoRepository.house into the
 * same collector. The query type depends on promoSource, and the platform and the current time are
 * part of it. The table flow is wrapped in FlowMapper, EventFlowSource and CatchingFlow with an
 * ErrorHandler bound to the collector.
 */
package app.data

import app.database.CasinoPromoHeaderQuery
import app.database.PromoHeaderQuery
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import storage.RoomFlowFactory
import time.Clock
import flow.CatchingFlow
import flow.EventFlowSource
import kotlinx.coroutines.flow.FlowCollector
import flow.FlowUtils
import states.MessageBuilder

class PromoHeaderLoader(
    private val promoSource: Int,
    private val promoRepository: PromoRepository,
    private val platform: String
) {
    suspend fun load(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(MessageBuilder.initial(1, value, null))
        // The casino source uses CasinoPromoHeaderQuery with the fixed string mobile_casino. Every
        // other source uses PromoHeaderQuery with an extra argument of 1, and the two branches
        // also use different FlowMapper and ErrorHandler numbers.
        val loadFlow = if (promoSource == PromoHeaderRoom.SOURCE_CASINO_PROMO) {
            val store = promoRepository.house
            // The time is taken once per load call, and the query is built with that value.
            val currentTime = Clock.now()
            CatchingFlow(
                EventFlowSource(
                    FlowMapper(
                        RoomFlowFactory.createFlow(
                            store.database,
                            false,
                            arrayOf("promo_header"),
                            CasinoPromoHeaderQuery("mobile_casino", platform, currentTime, promoSource)
                        ),
                        null,
                        17
                    )
                ),
                ErrorHandler(collector, null, 26)
            )
        } else {
            val store = promoRepository.house
            // Same single time read as in the casino branch.
            val currentTime = Clock.now()
            CatchingFlow(
                EventFlowSource(
                    FlowMapper(
                        RoomFlowFactory.createFlow(
                            store.database,
                            false,
                            arrayOf("promo_header"),
                            PromoHeaderQuery(currentTime, platform, promoSource, 1)
                        ),
                        null,
                        18
                    )
                ),
                ErrorHandler(collector, null, 27)
            )
        }
        // Runs only after the initial message has been emitted, and suspends while the chosen flow
        // is forwarded.
        FlowUtils.emitAll(collector, loadFlow)
    }
}
