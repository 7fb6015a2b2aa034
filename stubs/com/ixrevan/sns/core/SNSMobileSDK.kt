// Stand-in for the Sumsub Mobile SDK (com.sumsub.sns.core.SNSMobileSDK, package renamed), which no
// registry here serves: only the builder calls the app makes. The real SDK opens its own screens,
// walks the applicant through the steps its backend asks for and follows the review. Here there are
// no screens: launch() asks the backend's stand-in on the local server (the app's setting sns_url)
// for the state of the access token's applicant, asking the token expiration handler once for a new
// token when the backend refuses it. The flow ends by itself only where the real one does without the
// applicant: approved (after the auto-close delay), or a token that can't be renewed (Failed). The
// complete handler is called on the main thread.
package com.ixrevan.sns.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonParser
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlin.concurrent.thread

object SNSMobileSDK {
    class Builder(private val activity: Activity) {
        private var accessToken: String? = null
        private var tokenExpirationHandler: TokenExpirationHandler? = null
        private var completeHandler: SNSCompleteHandler? = null
        private var autoCloseOnApprove: Int? = null
        private var locale: Locale? = null

        fun withAccessToken(accessToken: String, onTokenExpiration: TokenExpirationHandler): Builder = apply {
            this.accessToken = accessToken
            this.tokenExpirationHandler = onTokenExpiration
        }

        fun withCompleteHandler(handler: SNSCompleteHandler): Builder = apply { completeHandler = handler }

        /** Closes the flow [seconds] after the applicant is approved. */
        fun withAutoCloseOnApprove(seconds: Int): Builder = apply { autoCloseOnApprove = seconds }

        fun withLocale(locale: Locale): Builder = apply { this.locale = locale }

        fun build(): SDK = SDK(activity, accessToken, completeHandler, tokenExpirationHandler, autoCloseOnApprove)
    }

    class SDK internal constructor(
        val activity: Activity,
        val accessToken: String?,
        val completeHandler: SNSCompleteHandler?,
        val tokenExpirationHandler: TokenExpirationHandler?,
        val autoCloseOnApprove: Int?
    ) {
        /** The applicant's state as the backend gave it; null until it answered. */
        @Volatile
        var state: SNSSDKState? = null
            private set

        private val main = Handler(Looper.getMainLooper())

        fun launch() {
            val backend = activity.getString(activity.resources.getIdentifier("sns_url", "string", activity.packageName))
            thread(name = "sns-sdk", isDaemon = true) { open(backend) }
        }

        private fun open(backend: String) {
            var token = accessToken
            var applicant = try {
                applicant(backend, token)
            } catch (e: IOException) {
                return finish(SNSCompletionResult.AbnormalTermination(e), SNSSDKState.Failed(e.message))
            }
            if (applicant == null) {
                // The token has expired: the handler is called off the main thread, as the real SDK does.
                token = tokenExpirationHandler?.onTokenExpired()
                applicant = if (token.isNullOrBlank()) null else try {
                    applicant(backend, token)
                } catch (e: IOException) {
                    return finish(SNSCompletionResult.AbnormalTermination(e), SNSSDKState.Failed(e.message))
                }
                if (applicant == null) {
                    return finish(SNSCompletionResult.AbnormalTermination(), SNSSDKState.Failed("Unauthorized"))
                }
            }
            val current = stateOf(applicant)
            state = current
            val seconds = autoCloseOnApprove
            if (current is SNSSDKState.Approved && seconds != null) {
                main.postDelayed({ completeHandler?.onComplete(SNSCompletionResult.SuccessTermination, current) }, seconds * 1000L)
            }
        }

        private fun finish(result: SNSCompletionResult, state: SNSSDKState) {
            this.state = state
            main.post { completeHandler?.onComplete(result, state) }
        }

        /** The applicant's state name from the backend, or null when it refuses [token]. */
        private fun applicant(backend: String, token: String?): String? {
            val connection = URL(backend + "applicant").openConnection() as HttpURLConnection
            try {
                connection.setRequestProperty("X-Access-Token", token.orEmpty())
                if (connection.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    return null
                }
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    throw IOException("Sumsub backend answered " + connection.responseCode)
                }
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                return JsonParser.parseString(body).asJsonObject.get("state").asString
            } finally {
                connection.disconnect()
            }
        }

        private fun stateOf(name: String): SNSSDKState = when (name) {
            "Ready" -> SNSSDKState.Ready
            "Initial" -> SNSSDKState.Initial
            "Incomplete" -> SNSSDKState.Incomplete
            "Pending" -> SNSSDKState.Pending
            "TemporarilyDeclined" -> SNSSDKState.TemporarilyDeclined
            "FinallyRejected" -> SNSSDKState.FinallyRejected
            "Approved" -> SNSSDKState.Approved
            else -> SNSSDKState.Failed(name)
        }
    }
}
