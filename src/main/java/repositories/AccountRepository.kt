package repositories

import androidx.room.util.performSuspending
import app.database.MyAccountDaoHolder
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import resource.Success

/** The stored account (my_account) and the account flows: one-time events, commands, the login token and deposit redirects. */
class AccountRepository(@JvmField val dao: MyAccountDaoHolder) {
    @JvmField
    val eventFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    @JvmField
    val commandFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    @JvmField
    val sessionFlow = MutableStateFlow<Any?>(Success(null, 2))

    /** A fresh id each time the balance falls below the deposit-redirection threshold. */
    @JvmField
    val depositRedirection = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    suspend fun save(account: MyAccountModel) {
        performSuspending(dao.database, false, true) { connection -> dao.insertAdapter.insert(connection, account) }
    }
}
