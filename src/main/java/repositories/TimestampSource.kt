package repositories

import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.room.model.SportModel
import daos.TimestampDao

/** Local source of the sports kept in the database. */
class TimestampSource(@JvmField val dao: TimestampDao) {

    suspend fun saveSports(sports: List<SportModel>) {
        performSuspending(dao.database, false, true) { connection ->
            dao.insertAdapter.insert(connection, sports)
        }
    }
}
