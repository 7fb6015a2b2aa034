/*
 * Reads and writes promo headers. The four fetch and insert methods return a DataResult. It holds
 * either the value wrapped in Success or the exception wrapped in CredentialNotAvailable with an
 * ErrorWrapper. getPromoByCode returns null on any failure instead. Calls made through dao use
 * dao.roomDatabase, and the others use database.roomDatabase.
 */
package app.data

import app.database.PromoHeaderDao as AppDatabase
import app.database.PromoDao
import app.database.RoomQueryAction
import app.database.SqlQueryFunction
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import errors.ErrorWrapper
import queries.PromoByIdCallable
import resource.CredentialNotAvailable
import results.DataResult
import resource.Success

@Suppress("UNCHECKED_CAST")
class PromoRepository(val database: AppDatabase, val dao: PromoDao) {

    suspend fun fetchAllPromos(): DataResult<List<PromoHeaderRoom>, ErrorWrapper> = try {
        // The unchecked cast gives the Success the list type that the signature requires, and the
        // class-level @Suppress silences its warning.
        Success(h9.b_2.e(dao.roomDatabase, false, true, SqlQueryFunction(3))) as Success<List<PromoHeaderRoom>>
    } catch (e: Exception) {
        CredentialNotAvailable(ErrorWrapper(e))
    }

    suspend fun fetchPromoById(selectorId: Int): DataResult<PromoModel, ErrorWrapper> = try {
        Success(h9.b_2.e(database.roomDatabase, false, true, PromoByIdCallable(selectorId, 11)))
    } catch (e: Exception) {
        CredentialNotAvailable(ErrorWrapper(e))
    }

    suspend fun insertPromos(list: List<PromoHeaderRoom>): DataResult<Unit, ErrorWrapper> = try {
        Success(h9.b_2.e(database.roomDatabase, false, true, RoomQueryAction(database, list))) as Success<Unit>
    } catch (e: Exception) {
        CredentialNotAvailable(ErrorWrapper(e))
    }

    suspend fun replacePromos(list: List<PromoHeaderRoom>): DataResult<Unit, ErrorWrapper> = try {
        // This runs on dao.roomDatabase with RoomQueryAction(2, dao, list), while insertPromos
        // uses database and the two-argument RoomQueryAction.
        Success(h9.b_2.e(dao.roomDatabase, false, true, RoomQueryAction(2, dao, list))) as Success<Unit>
    } catch (e: Exception) {
        CredentialNotAvailable(ErrorWrapper(e))
    }

    suspend fun getPromoByCode(selectorId: String): PromoHeaderRoom? = runCatching {
        // runCatching turns any exception, including a failed cast, into null, so callers see the
        // same result for an error as for no matching promo.
        h9.b_2.e(database.roomDatabase, true, false, RoomQueryAction(0, selectorId, database)) as PromoHeaderRoom?
    }.getOrNull()
}
