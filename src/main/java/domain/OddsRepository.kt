package domain

/** A repository the report filter view model loads tickets and bets through; the DI builds it from a source and a kind. */
open class OddsRepository @JvmOverloads constructor(@JvmField val source: Any? = null, @JvmField val kind: Int = 0)
