/*
 * A coroutine block that, by switchId, either wipes the stored preferences or marks in the secure
 * preferences that biometric login was refused; invoke ignores the CoroutineScope it is given and
 * only calls run.
 */
package app.viewmodel2

import android.content.SharedPreferences
import resource.Success

class LoginPreferencesJob(
    private val owner: LoginViewModel,
    private val switchId: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the decompiled callers use: the continuation is unused. */
    constructor(owner: LoginViewModel, continuation: kotlin.coroutines.Continuation<*>?, switchId: Int) : this(owner, switchId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        when (switchId) {
            // commit writes the cleared preferences before returning, while the apply in the other
            // branch writes them in the background.
            0 -> {
                (owner.storageHolder.storage.holder.preferences as SharedPreferences).edit().clear().commit()
                Success(null, 3)
            }
            else -> {
                (owner.secureStorage.storage.holder.preferences as SharedPreferences).edit()
                    .putBoolean("BIOMETRIC_LOGIN_DENIED", true).apply()
                Success(Unit, 2)
            }
        }

    }
}
