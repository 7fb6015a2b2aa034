/*
 * Inserts one mission points row inside a Room transaction and returns the outcome as a value
 * instead of throwing.
 */
package app.data

import app.database.MissionPointsDatabase
import app.ui.shared.DaoInsertLambda
import be.evvaria.meridianbet.core.room.model.MissionPointsModel
import resource.CredentialNotAvailable
import resource.Success
import errors.ErrorWrapper
import transactions.RoomTransactor

class MissionPointsSaver(val repository: MissionPointsDatabase) {
    suspend fun saveMissionPoints(entity: MissionPointsModel): Any {
        return try {
            // Returns Success(Unit, 2) only after the transaction returns; any Exception it throws
            // is returned as CredentialNotAvailable wrapping that error.
            RoomTransactor.perform(repository.database, false, true, DaoInsertLambda(24, repository, entity))
            Success(Unit, 2)
        } catch (e: Exception) {
            CredentialNotAvailable(ErrorWrapper(e))
        }
    }
}
