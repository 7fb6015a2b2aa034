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
    suspend fun load() {
        val result = model.casinoRepository.fetch(
            FetchCasinoGamesBySectionAndPageValue(
                sectionId,
                limit,
                page,
                labelId
            )
        )
        // Only a successful fetch updates the per-section flag; a failure leaves the previous
        // value.
        if (result is Success) {
            // A null payload is stored as false for this section.
            Branding.counts[sectionId] = (result.data as Boolean?) ?: false
        }
    }
}
