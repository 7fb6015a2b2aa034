package stores

/** Holds one DAO for the data flows. */
class DaoStore(@JvmField val dao: Any)
