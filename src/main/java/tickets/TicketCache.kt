package tickets

import kotlinx.coroutines.flow.MutableStateFlow

/** The ticket screen's latest status, game, event, balance and history results, followed as flows. */
class TicketCache {
    val statusFlow = MutableStateFlow<Any?>(null)
    val gameFlow = MutableStateFlow<Any?>(null)
    val eventsFlow = MutableStateFlow<Any?>(null)
    val balanceFlow = MutableStateFlow<Any?>(null)
    val historyFlow = MutableStateFlow<Any?>(null)
}

/** Reads of the ticket screen: [dataSource] holds the cache, [store] is that cache. */
class TicketCacheUseCase(val dataSource: DataSource) {
    val store: TicketCache get() = dataSource.cache

    class DataSource(val cache: TicketCache)
}
