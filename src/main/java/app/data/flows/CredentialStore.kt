package app.data.flows

import android.content.Context
import app.data.NoEventHolder
import be.evvaria.meridianbet.auth.AuthenticationManager
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** The player's stored credentials on this device (AuthState.securePrefs). */
class CredentialStore(@JvmField val context: Context) {

    /** The stored access token, or an EMPTY failure when none is stored yet. */
    fun fetchCredentials(): Resource<String> {
        val token = AuthenticationManager.getAccessToken(context)
        return if (token.isNullOrEmpty()) CredentialNotAvailable(NoEventHolder.EMPTY) else Success(token)
    }
}
