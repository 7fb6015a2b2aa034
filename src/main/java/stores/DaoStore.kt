package stores

/** Holds one DAO for the data flows; the account name store's also holds its detail DAO. */
class DaoStore(@JvmField val dao: Any) {
    /** The detail DAO beside [dao] (the account name store's form); null in the one-DAO form. */
    @JvmField
    var detailDao: Any? = null

    constructor(dao: Any, detailDao: Any) : this(dao) {
        this.detailDao = detailDao
    }
}
