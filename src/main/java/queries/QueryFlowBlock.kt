package queries

import app.viewmodel2.SessionCache
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Flow body that follows one stored session result of [dao]: [kind] 10 = the balance, any other kind the account. */
class QueryFlowBlock(
    val kind: Int,
    val dao: SessionCache,
    continuation: Any?
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(if (kind == 10) dao.balanceFlow else dao.accountFlow)
    }
}
