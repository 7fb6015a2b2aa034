/*
 * Supplies a liveData body that links the LiveData to one favourites source. The kind picks the
 * DAO of the sport, league or event repository, and any kind above 1 means events. That DAO is
 * read through a flow built from FavouritesFlowBlock, moved to Dispatchers.IO, passed through
 * MappedFlow and turned back into LiveData. emitSource makes the outer LiveData follow that
 * source, so each value the source produces reaches the outer LiveData without rerunning this
 * body.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import database.FavouritesFlowBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Live data body of [FavouritesViewModel]; [kind] selects the repository whose
 * database flow is emitted as the live data source.
 */
class SourceEmitLambda(
    val viewModel: FavouritesViewModel,
    val unit: Unit,
    val kind: Int
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        when (kind) {
            0 -> {
                val repository = viewModel.sportRepository
                val dao = repository.local.dao
                // flowOn moves only the upstream DAO work onto IO; the collection that asLiveData
                // starts keeps its own dispatcher.
                val source = flow(FavouritesFlowBlock(dao, null, 0)).flowOn(Dispatchers.IO)
                val data: LiveData<Any?> = MappedFlow(source, 12).asLiveData()
                scope.emitSource(data)
            }
            1 -> {
                val repository = viewModel.leagueRepository
                val dao = repository.local.dao
                val source = flow(FavouritesFlowBlock(dao, null, 1)).flowOn(Dispatchers.IO)
                val data: LiveData<Any?> = MappedFlow(source, 13).asLiveData()
                scope.emitSource(data)
            }
            else -> {
                val repository = viewModel.eventRepository
                val dao = repository.local.dao
                val source = flow(FavouritesFlowBlock(dao, null, 2)).flowOn(Dispatchers.IO)
                val data: LiveData<Any?> = MappedFlow(source, 14).asLiveData()
                scope.emitSource(data)
            }
        }
    }

    /** Runs this body in a liveData<Any> block (LiveDataSupplier's form). */
    @Suppress("UNCHECKED_CAST")
    suspend fun emit(scope: LiveDataScope<Any>) = invoke(scope as LiveDataScope<Any?>)
}
