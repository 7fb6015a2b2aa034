/*
 * Suspending liveData block that emits, as its source, an owner casino flow passed through n0_2
 * and turned into LiveData; kind 0 uses the items flow, other kinds build one from
 * CasinoDataFetch.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import flow.n0_2
import datasource.CasinoDataFetch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CasinoSourceEmitter(
    val owner: LiveSportViewModel,
    val context: Unit,
    val kind: Int,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(emitter: LiveDataScope<Any?>) {
        when (kind) {
            0 -> {
                val source = owner.casinoRepository.repository.dataSource.items
                emitter.emitSource(n0_2(source, 25).asLiveData())
            }
            else -> {
                // flowOn runs the CasinoDataFetch body on the IO dispatcher, off the collector's
                // thread.
                val t1 = flow(
                    CasinoDataFetch(owner.casinoDataRepository.repository.dataSource, 3),
                ).flowOn(Dispatchers.IO)
                emitter.emitSource(n0_2(t1, 27).asLiveData())
            }
        }
    }
}
