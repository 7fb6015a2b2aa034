package be.evvaria.meridianbet.auth

import android.content.Context
import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Keeps the player's OAuth token data on the device. */
object AuthenticationManager {

    private const val PREFS = "authentication"
    private const val TOKEN_SCOPE = "TOKEN_SCOPE"
    private const val ACCESS_TOKEN = "ACCESS_TOKEN"
    private const val GUEST_SCOPE = "guest"

    /** The stored access token, or null when none is stored. */
    @JvmStatic
    fun getAccessToken(context: Context): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(ACCESS_TOKEN, null)

    /** Whether a token has to be fetched before it is used: none is stored yet. */
    @JvmStatic
    fun shouldRefreshToken(context: Context): Boolean = getAccessToken(context).isNullOrEmpty()

    /** Fetches and stores a token (a guest one, see [authGuestUser]) on the calling thread. */
    @JvmStatic
    fun refreshTokenSync(context: Context) {
        kotlinx.coroutines.runBlocking { authGuestUser(context) }
    }

    /** The scope the stored access token was granted, or null when none is stored. */
    @JvmStatic
    fun getTokenScope(context: Context): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(TOKEN_SCOPE, null)

    /** Asks the host for a guest token and stores it with its scope; the server's answer is returned. */
    @JvmStatic
    suspend fun authGuestUser(context: Context): Resource<JsonElement> = try {
        val api = Retrofit.Builder()
            .baseUrl(com.bumptech.glide.d_2.k.hostUrl!!)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MainApi::class.java)
        val response = api.getAuthToken(GUEST_SCOPE)
        val body = response.takeIf { it.isJsonObject }?.asJsonObject
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(ACCESS_TOKEN, body?.get("access_token")?.takeIf { it.isJsonPrimitive }?.asString)
            .putString(TOKEN_SCOPE, body?.get("scope")?.takeIf { it.isJsonPrimitive }?.asString ?: GUEST_SCOPE)
            .apply()
        Success(response)
    } catch (e: Exception) {
        CredentialNotAvailable(e)
    }
}
