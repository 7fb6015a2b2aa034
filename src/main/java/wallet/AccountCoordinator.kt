package wallet

/** Holds the account and bet repositories refreshed together after wallet changes. */
class AccountCoordinator(@JvmField val accountRepository: Any?, @JvmField val betRepository: Any?)
