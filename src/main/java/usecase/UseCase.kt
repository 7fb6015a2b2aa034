package usecase

/** A use case working through its source: reloads the session or loads data. */
open class UseCase(@JvmField val source: Any?) {
    open suspend fun reloadSession(): Any? = null

    open suspend fun load(): Any? = null
}
