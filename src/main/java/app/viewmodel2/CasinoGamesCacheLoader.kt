/*
 * Fetches one page of a casino section's games through the view model's casino repository and
 * records the outcome per section in Branding.counts. The secondary constructor drops its
 * completion argument and builds the same loader.
 */
package app.viewmodel2

import resource.Success
import app.settings.Branding
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue

class CasinoGamesCacheLoader(
    private val sectionId: Int,
    private val limit: Int,
    private val page: Int,
    private val labelId: Int,
    private val model: CasinoViewModel,
) {
    /** TileUpdate's form (the decompiled coroutine block's constructor: the completion comes before the model). */
    constructor(sectionId: Int, limit: Int, page: Int, labelId: Int, completion: kotlin.coroutines.Continuation<*>?, model: CasinoViewModel) :
        this(sectionId, limit, page, labelId, model)

    /**
     * Only a Success result changes Branding.counts; a failed fetch leaves that section's earlier
     * entry as it was.
     */
    suspend fun load() {
        val result = model.casinoRepository.fetch(
            FetchCasinoGamesBySectionAndPageValue(
                sectionId,
                limit,
                page,
                labelId
            )
        )
        if (result is Success) {
            // The data must be a Boolean or null, otherwise the cast throws; null is stored as
            // false.
            Branding.counts[sectionId] = (result.data as Boolean?) ?: false
        }
    }
}
