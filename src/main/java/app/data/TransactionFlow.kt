package app.data

import app.database.DaoHolder

/** Source of the league screen's data: the league DAO whose table it follows. */
class TransactionFlow(@JvmField val leagueDao: DaoHolder)
