/*
 * Two suspend handlers that each pass the repository's database, the flags false and true, and a
 * callable built from the event's id to h9.b_2.e, then report Success(Unit).
 */
package app.events

import be.evvaria.meridianbet.core.usecase.model.ChangeItemVisiblityValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue
import com.google.android.gms.internal.measurement.m4_2
import app.data.flows.ListStateRepository
import app.database.CategoryCallable
import app.database.SelectedItemCallable
import resource.Resource
import resource.Success

class ItemVisibilityHandler(val repository: ListStateRepository) : m4_2() {

    suspend fun changeItemVisibility(event: ChangeItemVisiblityValue): Resource<Unit> {
        // Success(Unit) is returned whatever that call produces; an exception thrown by it
        // propagates to the caller instead of becoming a failed Resource.
        h9.b_2.e(repository.source.dao.database, false, true, CategoryCallable(event.categoryId, 0))
        return Success(Unit)
    }

    suspend fun getSelectedItem(event: GetSelectedItemValue): Resource<Unit> {
        h9.b_2.e(repository.source.dao.database, false, true, SelectedItemCallable(event.id, 10))
        return Success(Unit)
    }
}
