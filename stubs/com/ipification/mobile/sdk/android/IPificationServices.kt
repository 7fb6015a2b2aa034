// Stand-in for the IPification SDK's phone-number check (com.ipification.mobile.sdk.android.IPificationServices),
// which no registry here serves. Like the SDK it asks the authorization server configured in
// IPConfiguration (the app's setting points it at this machine) whether the number is the one of the
// SIM the request goes through: the request carries the SDK's device and SIM headers
// (network.interceptor.SdkHeaderInterceptor, SdkRequestInterceptor), redirects are not followed, and
// the redirect to the redirect URI (made a 200 by SdkRequestInterceptor) carries the code or the error.
package com.ipification.mobile.sdk.android

import android.content.Context
import android.net.Uri
import bridges.CallbackBridge
import network.interceptor.SdkHeaderInterceptor
import network.interceptor.SdkRequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import results.PendingResult
import java.util.UUID

object IPificationServices {

    /** The outcome of a check: the authorization [code] to hand to the app's server, or the server's [error]. */
    class AuthResponse(@JvmField val code: String?, @JvmField val error: String?, @JvmField val errorDescription: String?)

    /** Starts the check of [phoneNumber]; the pending result completes with the server's response. */
    @JvmStatic
    fun startAuthentication(context: Context, phoneNumber: String): PendingResult {
        val configuration = IPConfiguration.getInstance()
        val url = Uri.parse(configuration.authorizationUrl).buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("client_id", configuration.clientId)
            .appendQueryParameter("redirect_uri", configuration.redirectUri)
            .appendQueryParameter("scope", "openid ip:phone_verify")
            .appendQueryParameter("state", UUID.randomUUID().toString())
            .appendQueryParameter("login_hint", phoneNumber)
            .build().toString()
        val client = OkHttpClient.Builder()
            .followRedirects(false)
            .followSslRedirects(false)
            .addInterceptor(SdkHeaderInterceptor(context))
            .addInterceptor(SdkRequestInterceptor(context, Uri.parse(url).host ?: "", configuration.redirectUri, configuration.dualSimEnabled))
            .build()
        val result = PendingResult()
        client.newCall(Request.Builder().url(url).build()).enqueue(CallbackBridge(result, 20))
        return result
    }

    /** Reads a completed check: the redirect location's code or error; null when the request failed. */
    @JvmStatic
    fun read(result: PendingResult): AuthResponse? {
        val response = result.value as? Response ?: return null
        val location = response.use { it.body?.string() }.orEmpty()
        if (response.code != 200 || !location.startsWith(IPConfiguration.getInstance().redirectUri)) {
            return AuthResponse(null, "server_error", "The phone number check failed (${response.code})")
        }
        val uri = Uri.parse(location)
        return AuthResponse(uri.getQueryParameter("code"), uri.getQueryParameter("error"), uri.getQueryParameter("error_description"))
    }
}
