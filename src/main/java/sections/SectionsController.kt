package sections

/** Loads the casino lobby's game sections; the DI builds it from its source and a kind id. */
open class SectionsController(@JvmField val source: Any?, @JvmField val kind: Int) {
    open suspend fun fetchSections() {}
}
