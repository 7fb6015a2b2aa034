package app.database

import androidx.sqlite.SQLiteConnection
import app.events.ui.ActionHandler
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel
import database.EventDatabase

/**
 * Room statements without arguments, picked by kind: the clears of the event (7), my_account (20),
 * limit_configuration (17), limit_availability_period (25) and notification (26) tables, and the
 * reads of event (8), limit_availability_period (16) and, built from the session store, limit_configuration.
 */
class RefreshQuery(private val kind: Int) : (SQLiteConnection) -> Any? {
    private var store: SessionStore? = null

    /** The limit_configuration read of the session store. */
    constructor(store: SessionStore) : this(-1) {
        this.store = store
    }

    override fun invoke(connection: SQLiteConnection): Any? =
        when (kind) {
            7 -> execute(connection, "DELETE FROM event")
            8 -> EventDatabase.readEvents(connection, "SELECT ${EventDatabase.COLUMNS} FROM event", emptyList())
            16 -> availabilityPeriods(connection)
            17 -> execute(connection, "DELETE FROM limit_configuration")
            20 -> execute(connection, "DELETE FROM my_account")
            25 -> execute(connection, "DELETE FROM limit_availability_period")
            26 -> execute(connection, "DELETE FROM notification")
            -1 -> ActionHandler(store, 7).invoke(connection)
            else -> throw IllegalArgumentException("RefreshQuery kind $kind has no statement")
        }

    private fun execute(connection: SQLiteConnection, sql: String) {
        val statement = connection.prepare(sql)
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }

    private fun availabilityPeriods(connection: SQLiteConnection): List<LimitAvailabilityPeriodModel> {
        val statement = connection.prepare("SELECT * FROM limit_availability_period")
        try {
            val idIndex = h9.q_2.b(statement, "id")
            val dayOfWeekIndex = h9.q_2.b(statement, "dayOfWeek")
            val fromIndex = h9.q_2.b(statement, "from")
            val toIndex = h9.q_2.b(statement, "to")
            val result = ArrayList<LimitAvailabilityPeriodModel>()
            while (statement.step()) {
                result.add(
                    LimitAvailabilityPeriodModel(
                        statement.getLong(idIndex).toInt(),
                        statement.getLong(dayOfWeekIndex).toInt(),
                        if (statement.isNull(fromIndex)) null else statement.getText(fromIndex),
                        if (statement.isNull(toIndex)) null else statement.getText(toIndex)
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }
}
