package app.leagues

/** Loads (and refreshes) the sports or regions of the betting screens. */
open class SportsUseCase {
    open suspend fun load(): Any? = null

    open suspend fun refresh(): Any? = load()
}
