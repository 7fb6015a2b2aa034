package controllers

import be.evvaria.meridianbet.core.usecase.model.SetAllSectionToLoadingValue

/** The lobby's sections controller under the name its loading continuation uses. */
interface SectionsController {
    /** Marks every section of the lobby as loading (or not). */
    suspend fun setAllSectionsToLoading(value: SetAllSectionToLoadingValue?): Any?
}
