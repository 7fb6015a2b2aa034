package app.data

import androidx.sqlite.SQLiteConnection
import app.database.GameDao

/**
 * The statement RecordWriter runs on a connection: kind 0 writes [rows] into the sport table
 * through the DAO's replacing insert adapter.
 */
class RecordStatement(
    @JvmField val dao: GameDao,
    @JvmField val rows: List<Any?>,
    @JvmField val kind: Int
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.firstInsertionAdapter.insert(connection, rows)
    }
}
