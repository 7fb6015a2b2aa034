package repositories

import dao.AccountStorageDao

/** Local source held by ApiServiceHolder: the account-storage DAO of the app database. */
class LeagueFetchCoroutine(
    @JvmField val dao: AccountStorageDao,
)
