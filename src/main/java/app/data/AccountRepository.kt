/*
 * Keeps four state flows, three starting at Success(null, 2) and refreshTrigger at Success(Unit,
 * 2), and saves one account model through the DAO holder's db. saveAccount wraps the account in a
 * DaoInsertLambda and hands it to h9.b_2.e. It reports the outcome as a returned value instead of
 * throwing: Success(Unit, 2) when the call returns, or CredentialNotAvailable around the wrapped
 * exception.
 */
package app.data

import app.database.*
import app.database.MyAccountDaoHolder as AccountDao
import errors.ErrorWrapper as ThrowableWrapper
import app.ui.shared.DaoInsertLambda
import resource.CredentialNotAvailable
import resource.Success
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import kotlinx.coroutines.flow.MutableStateFlow

class AccountRepository(val database: AccountDao) {
    val refreshTrigger: MutableStateFlow<Any?> = MutableStateFlow(Success(Unit, 2))
    val accountState: MutableStateFlow<Any?> = MutableStateFlow(Success(null, 2))
    val balanceState: MutableStateFlow<Any?> = MutableStateFlow(Success(null, 2))
    val errorState: MutableStateFlow<Any?> = MutableStateFlow(Success(null, 2))

    suspend fun saveAccount(account: MyAccountModel): Any {
        var state: Any
        try {
            val db = this.database.db
            val statementRunner: DaoInsertLambda = DaoInsertLambda(25, this.database, account)
            h9.b_2.e(db, false, true, statementRunner)
            state = Success(Unit, 2)
        }
        catch (e: Exception) {
            // Any Exception raised inside the runner lands here, so callers learn of failure only
            // by checking the returned value's type.
            state = CredentialNotAvailable(ThrowableWrapper(e))
        }
        return state
    }
}
