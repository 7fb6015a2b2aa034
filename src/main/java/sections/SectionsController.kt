package sections

/** Loads the casino lobby's game sections. */
interface SectionsController {
    suspend fun fetchSections()
}
