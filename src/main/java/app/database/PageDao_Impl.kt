package app.database

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel
import query.QueryFactory

/** PageDao as Room implements it: statements on the home_casino_games table of the given database. */
class PageDao_Impl(@JvmField val database: RoomDatabase) : PageDao {
    /** Insert adapter of the home_casino_games rows. */
    @JvmField
    val insertAdapter: QueryFactory = QueryFactory(15)

    override fun updatePageState(value: Boolean, id: Int) {
        performBlocking(database, false, true) { connection ->
            connection.prepare("UPDATE home_casino_games SET favourite = ? WHERE gameId = ?").use {
                it.bindBoolean(1, value)
                it.bindLong(2, id.toLong())
                it.step()
            }
        }
    }

    override suspend fun deletePage(page: Int) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM home_casino_games WHERE pageId = ?").use {
                it.bindLong(1, page.toLong())
                it.step()
            }
        }
    }

    override suspend fun insertPages(pages: List<HomeCasinoGameModel>) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, pages) }
    }
}
