package app.casino

/** Loads the casino data. */
open class CasinoRepository {
    open suspend fun load(): Any? = null
}
