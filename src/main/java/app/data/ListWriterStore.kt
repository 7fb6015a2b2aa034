package app.data

import app.database.GameConverters

/** The game DAO a ListWriter writes through, under the name GameLoader reads it. */
val ListWriter.gameStore: GameConverters get() = database
