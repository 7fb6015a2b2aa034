/*
 * Builds one of two Resource results from the AuthState's secure preferences, chosen by kind. Kind
 * 0 returns the formatted token scope. Any other kind fetches the stored credentials and reduces
 * the outcome to Success(Unit) or a CredentialNotAvailable that carries the same error.
 */
package app.bootstrap

import be.evvaria.meridianbet.auth.AuthenticationManager
import com.google.android.gms.internal.measurement.m4_2
import app.data.NoEventHolder
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import app.data.flows.AuthState
import text.StringFormatter

class TokenScopeFetcher(
    private val source: AuthState,
    private val kind: Int
) : m4_2() {
    override suspend fun d0(): Resource<Any?> {
        return when (kind) {
            0 -> {
                val scope = StringFormatter.format(
                    "SCOPE: ",
                    AuthenticationManager.getTokenScope(source.securePrefs.context)
                ) ?: ""
                Success(scope)
            }
            else -> {
                val result = source.securePrefs.fetchCredentials()
                // Any error other than EMPTY is passed on; everything else counts as success
                if (result is CredentialNotAvailable) {
                    val error = result.error
                    if (error != NoEventHolder.EMPTY) {
                        // A new CredentialNotAvailable is built around the original error rather
                        // than returning the fetched result itself.
                        return CredentialNotAvailable(error)
                    }
                }
                Success(Unit)
            }
        }
    }
}
