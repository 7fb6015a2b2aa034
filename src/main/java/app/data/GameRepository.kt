package app.data

/** The game table's repository (GameQueryFlow's owner): ListWriter, which writes the game lists and holds their DAO. */
typealias GameRepository = ListWriter
