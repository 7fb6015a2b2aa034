package app.database

/** The casino_games DAO under the name BatchWriter gives it. */
typealias BatchDatabase = CasinoGameDaoHolder
