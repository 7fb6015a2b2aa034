package database

import androidx.sqlite.SQLiteConnection

/** Runs a statement whose "?" placeholders take the ids (longs), in order. */
class DeleteByIdsQuery(private val kind: Int, private val sql: String, private val ids: List<*>) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            ids.forEachIndexed { i, id -> statement.bindLong(i + 1, (id as Number).toLong()) }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
