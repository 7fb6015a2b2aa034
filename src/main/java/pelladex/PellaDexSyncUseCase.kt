/*
 * Keeps the cached selection totals in step with the data source, or clears the selection state,
 * depending on the mode fixed at construction. In mode 0, syncPellaDex sends the cached selections
 * and the last sync id for calculation and submits a PellaDexUI built from the answer. Any other
 * mode clears the cached selections, submits an empty PellaDexUI and clears
 * BetBuilderSession.selectedItems. loadPellaDexItems fetches the items for one sport and maps them
 * for display.
 */
package pelladex

import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexListRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.mapWithOutMyId
import be.evvaria.meridianbet.core.api.dto.response.PellaDexCalculationResponse
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI as BoostItemUI
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import com.google.android.gms.internal.measurement.m4_2
import app.data.flows.AccountStorageWriter
import mapper.mapBetBuilderItem
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import session.BetBuilderSession

class PellaDexSyncUseCase(private val store: AccountStorageWriter, private val mode: Int) : m4_2(), PellaDexItemsLoader {
    suspend fun syncPellaDex(): Resource<Unit?> {
        return if (mode == 0) {
            val listRequest = PellaDexListRequest().apply {
                // Each cached selection is converted with mapWithOutMyId before it is added to the
                // request.
                addAll(store.cache.selections.map { it.mapWithOutMyId() })
            }

            val lastRemoteId = store.cache.lastSyncId

            when (val updatedPellaDex = store.dataSource.calculatePellaDex(lastRemoteId, listRequest)) {
                is CredentialNotAvailable -> {
                    // On failure an empty PellaDexUI is submitted, so totals from an earlier
                    // calculation are not left on screen.
                    store.cache.submitSelections(PellaDexUI())
                    CredentialNotAvailable(updatedPellaDex.error)
                }
                else -> {
                    // Any result that is not CredentialNotAvailable is treated as a Success here.
                    val calculated = (updatedPellaDex as Success<PellaDexCalculationResponse?>).data
                    // A null response yields totals of 0.0 and 0 items.
                    val pellaDexUI = PellaDexUI(calculated?.totalPrice ?: 0.0, calculated?.calculatedItems ?: 0)
                    store.cache.submitSelections(pellaDexUI)
                    Success()
                }
            }
        } else {
            store.cache.selections.clear()
            store.cache.submitSelections(PellaDexUI())

            BetBuilderSession.selectedItems.clear()

            Success()
        }
    }

    override suspend fun loadPellaDexItems(sportId: Long): Resource<List<BoostItemUI>> {
        val updatedPellaDex = store.dataSource.getPellaDexItems(sportId)

        if (updatedPellaDex is CredentialNotAvailable) {
            return CredentialNotAvailable(updatedPellaDex.error)
        }

        // Null data becomes an empty list, so a success always maps to a list.
        val list:List<PellaDexItem> = (updatedPellaDex as Success<List<PellaDexItem>>).data ?: emptyList()
        return Success(list.mapBetBuilderItem())
    }
}
