package tasks

import app.viewmodel2.SessionCache
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Flow body of the wallet LiveData ([label] 18): follows the stored account result of [dao], which carries the wallets. */
class SuspendTask(
    val dao: SessionCache,
    val first: Any?,
    continuation: Any?,
    val label: Int
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(dao.accountFlow)
    }
}
