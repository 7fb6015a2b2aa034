package app.data

/** The name ListWriter gives the game table's row (what its insert adapter, DaoInsertLambda case 15, writes). */
typealias GameListResponse = be.evvaria.meridianbet.core.room.model.GameModel
