/*
 * Applies one index from an UpdateEventHeaderValue built with -1 and selectedIndex to every cached
 * EventModel, hides each overlay, stores the list back in EventModelCache, then has the header
 * owner update with flag.
 */
package app.viewmodel2

import app.cache.EventModelCache
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.usecase.model.UpdateEventHeaderValue

class EventHeaderUpdater(
    val headerOwner: HeaderOwner,
    val selectedIndex: Int,
    val flag: Boolean
) {
    suspend fun updateHeader() {
        val updateHeaderValue = UpdateEventHeaderValue(-1, selectedIndex)
        val models: List<EventModel> = EventModelCache.models
        for (model in models) {
            val updatedIndex = updateHeaderValue.index
            model.selectIndex(updatedIndex)
            model.setOverlayVisible(false)
        }
        EventModelCache.models = models
        // Runs only after every cached model is updated, so the header is refreshed against the
        // new model state.
        headerOwner.updateHeader(flag)
    }
}
