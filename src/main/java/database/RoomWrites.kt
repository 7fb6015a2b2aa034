package database

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import db.RoomRunner

/** In one write transaction of [database], prepares [sql] once and binds ([bind]) and steps it for each of [rows]. */
suspend fun <T> writeRows(database: RoomDatabase, sql: String, rows: List<T>, bind: (SQLiteStatement, T) -> Unit) {
    RoomRunner.execute(database, false, true) { connection ->
        val statement = connection.prepare(sql)
        try {
            rows.forEach { row ->
                bind(statement, row)
                statement.step()
                statement.reset()
            }
        } finally {
            statement.close()
        }
    }
}

/** Runs the one statement [sql] with [args] bound as longs, in a write transaction of [database]. */
suspend fun writeStatement(database: RoomDatabase, sql: String, args: List<Long>) =
    writeRows(database, sql, listOf(args)) { statement, values -> values.forEachIndexed { i, arg -> statement.bindLong(i + 1, arg) } }
