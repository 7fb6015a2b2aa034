/*
 * Picks by switchId which repository flow feeds a LiveData builder: run, an extension on
 * LiveDataScope, wraps that flow in MappedFlow, turns it into LiveData with asLiveData and passes
 * it to emitSource, so the builder's LiveData follows that one source.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.data.QueryFlowBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LiveDataSourceJob(
    private val owner: LimitAvailabilityViewModel,
    private val switchId: Int,
) {
    suspend fun LiveDataScope<Any?>.run() {
        when (switchId) {
            0 -> {
                val flow = owner.ticketRepository.repository.dataSource.limitsFlow
                emitSource(MappedFlow(flow, 4).asLiveData())
            }
            1 -> {
                val dataSource = owner.statusRepository.repository.dataSource
                // The query runs on the IO dispatcher
                val result = flow(QueryFlowBlock(15, dataSource)).flowOn(Dispatchers.IO)
                emitSource(MappedFlow(result, 5).asLiveData())
            }
            else -> {
                // Every switchId other than 0 and 1 lands here and uses the account availability
                // flow.
                emitSource(MappedFlow(owner.accountRepository.repository.dataSource.availabilityFlow, 6).asLiveData())
            }
        }

    }
}
