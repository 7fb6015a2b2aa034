// Stand-in for the Sumsub Mobile SDK (com.sumsub.sns.core.SNSMobileSDK, package renamed), which no
// registry here serves: only the builder calls the app makes. launch() cannot open the vendor's
// verification screens, so it does nothing.
package com.ixrevan.sns.core

import android.app.Activity
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import java.util.Locale

object SNSMobileSDK {
    class Builder(private val activity: Activity) {
        private var accessToken: String? = null
        private var tokenExpirationHandler: TokenExpirationHandler? = null
        private var completeHandler: SNSCompleteHandler? = null
        private var locale: Locale? = null

        fun withAccessToken(accessToken: String, onTokenExpiration: TokenExpirationHandler): Builder = apply {
            this.accessToken = accessToken
            this.tokenExpirationHandler = onTokenExpiration
        }

        fun withCompleteHandler(handler: SNSCompleteHandler): Builder = apply { completeHandler = handler }

        fun withAutoCloseOnApprove(seconds: Int): Builder = this

        fun withLocale(locale: Locale): Builder = apply { this.locale = locale }

        fun build(): SDK = SDK(activity, accessToken, completeHandler)
    }

    class SDK internal constructor(
        val activity: Activity,
        val accessToken: String?,
        val completeHandler: SNSCompleteHandler?
    ) {
        fun launch() {}
    }
}
