/*
 * Implements the suspend block of a LiveData builder over a HomeViewModel. An integer kind picks
 * one of six sources, and the chosen flow is wrapped in MappedFlow, turned into LiveData with
 * asLiveData and attached through emitSource. The builder's LiveData then mirrors that source.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

// Emits one of the home screen's flows as LiveData; kind selects the source and the mapping.
internal class LiveDataEmitter(
    private val kind: Int,
    private val source: HomeViewModel,
    private val dependency: Unit,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // Kinds 0 to 4 each map to one holder, and any other value, including a negative one,
        // takes the last branch.
        when (kind) {
            0 -> {
                val query = source.casinoRepository.gamesQueryHolder.query
                // flowOn moves only the upstream query collection onto the IO dispatcher;
                // MappedFlow and the LiveData conversion keep their own context.
                val result = query.games().flowOn(Dispatchers.IO)
                scope.emitSource(MappedFlow(result, 4).asLiveData())
            }
            1 -> {
                val query = source.dataSourceHolder.gamesQueryHolder.query
                val result = query.games().flowOn(Dispatchers.IO)
                scope.emitSource(MappedFlow(result, 5).asLiveData())
            }
            2 -> {
                val query = source.secondDataSourceHolder.gamesQueryHolder.query
                // Kinds 2 and 4 and the default branch call gamesB or gamesC on their holder's
                // query, not games.
                val result = query.gamesB().flowOn(Dispatchers.IO)
                scope.emitSource(MappedFlow(result, 6).asLiveData())
            }
            3 -> {
                // Unlike the other branches, this flow gets no flowOn, so any dispatcher switch is
                // left to load itself.
                val result = source.collector.load()
                scope.emitSource(MappedFlow(result, 7).asLiveData())
            }
            4 -> {
                val query = source.casinoRepositoryB.gamesQueryHolder.query
                val result = query.gamesB().flowOn(Dispatchers.IO)
                scope.emitSource(MappedFlow(result, 8).asLiveData())
            }
            else -> {
                val query = source.casinoRepositoryC.gamesQueryHolder.query
                val result = query.gamesC().flowOn(Dispatchers.IO)
                scope.emitSource(MappedFlow(result, 9).asLiveData())
            }
        }
    }
}
