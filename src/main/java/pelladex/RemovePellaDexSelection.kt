/*
 * Removes one selection by id from the cached list, recomputes the cached totals, then runs
 * syncPellaDex, so the final result and any clearing follow that sync use case's mode.
 */
package pelladex

import be.evvaria.meridianbet.core.usecase.model.RemoveFromCurrentPellaDexValue
import com.google.android.gms.internal.measurement.m4_2
import app.data.flows.AccountStorageWriter
import resource.Resource

class RemovePellaDexSelection(private val store: AccountStorageWriter, private val syncUseCase: PellaDexSyncUseCase) : m4_2() {

    suspend fun run(params: RemoveFromCurrentPellaDexValue): Resource<Unit?> {

        val pellaDexId = params.id
        // when the id occurs more than once, the last occurrence is removed
        val index = store.cache.selections.indexOfLast { it.id == pellaDexId }
        // An unknown id removes nothing, yet the totals and the sync still run.
        if (index != -1) {
            store.cache.selections.removeAt(index)
        }

        store.cache.updateTotals()

        return syncUseCase.syncPellaDex()
    }
}
