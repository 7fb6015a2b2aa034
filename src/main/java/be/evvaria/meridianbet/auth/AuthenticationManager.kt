package be.evvaria.meridianbet.auth

import android.content.Context

/** Keeps the player's OAuth token data on the device. */
object AuthenticationManager {

    private const val PREFS = "authentication"
    private const val TOKEN_SCOPE = "TOKEN_SCOPE"

    /** The scope the stored access token was granted, or null when none is stored. */
    @JvmStatic
    fun getTokenScope(context: Context): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(TOKEN_SCOPE, null)
}
