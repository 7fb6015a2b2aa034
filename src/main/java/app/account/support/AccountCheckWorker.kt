/*
 * Checks account state for the current session and reports the result as a Resource, choosing one
 * of three routines by the mode fixed at construction. Mode 1 follows up unverified accounts, mode
 * 2 emits a deposit-redirect event when the balance is too low, and any other mode builds a chat
 * page URL from configuration and account details. Each routine reads the login state through
 * sessionProvider and fetches a fresh account through accountRepository.refreshAccount(). A second
 * d0 overload requests the Firebase messaging token for a logged-in user.
 */
package app.account.support

import auth.FlagHolder

import be.evvaria.meridianbet.common.util.LanguageUtil

import com.google.android.gms.internal.measurement.m4_2
import com.google.firebase.messaging.FirebaseMessaging

import app.config.AppConfigHolder

import errors.EventHolder

import java.net.URLEncoder
import java.util.UUID

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import push.PushSupport

import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

import app.data.flows.AccountSyncManager
import auth.LoginState as AuthState

import app.viewmodel2.MultiCaseCoroutine

class AccountCheckWorker(
    val accountRepository: AccountSyncManager,
    val sessionProvider: FlagHolder,
    val mode: Int
) : m4_2() {

    /**
     * The parameter order differs from the primary constructor, and mode is fixed at 0, so these
     * instances always take the chat-link branch.
     */
    constructor(sessionProvider: FlagHolder, accountRepository: AccountSyncManager) :
        this(accountRepository, sessionProvider, 0)

    // Mode 1 checks account verification, mode 2 checks the balance for a deposit redirect,
    // any other mode builds the sales force chat link.
    override suspend fun d0(): Resource<Any?> {
        return when (mode) {
            1 -> {
                val unavailable = EventHolder.NOT_AVAILABLE
                // Push being disabled or the user being signed out ends in plain Success, so
                // neither case counts as a failure.
                if (!PushSupport.isEnabled() || !(sessionProvider.authState as AuthState).isLoggedIn()) {
                    return Success()
                }
                val model = accountRepository.refreshAccount()

                // A null account is reported as CredentialNotAvailable carrying
                // EventHolder.NOT_AVAILABLE.
                if (null === model) {
                    return CredentialNotAvailable(unavailable)
                }
                if (model.verified == true) {
                    return Success()
                } else {
                    // The coroutine is launched in GlobalScope and not awaited, so d0 returns
                    // Success before that work finishes.
                    GlobalScope.launch(block = MultiCaseCoroutine(8, this, null))
                }
                Success()
            }
            2 -> {
                val unavailable = EventHolder.NOT_AVAILABLE
                if (!(sessionProvider.authState as AuthState).isLoggedIn()) {
                    return Success()
                }
                // The configuration is checked first, so when it is missing refreshAccount is
                // never called.
                val config = AppConfigHolder.initialConfiguration
                if (null === config) {
                    return CredentialNotAvailable(unavailable)
                }
                val model = accountRepository.refreshAccount()
                if (null === model) {
                    return CredentialNotAvailable(unavailable)
                }
                val minBalance = config.minBalanceForDepositRedirection

                // A missing or zero threshold returns CredentialNotAvailable rather than Success.
                if (null === minBalance || minBalance == 0.0) {
                    return CredentialNotAvailable(unavailable)
                } else {
                    // A missing balances object counts as 0.0. With a threshold of 10.0, that
                    // fires the redirect, while a balance of exactly 10.0 does not, because the
                    // comparison is strict.
                    val currentBalance = model.balances?.standardBalanceAmount ?: 0.0
                    if (currentBalance < minBalance) {
                        // Each emission carries a new random UUID, so no two redirect events hold
                        // equal values.
                        accountRepository.accountRepository.depositRedirection.emit(Success(UUID.randomUUID().toString()))
                    }
                }

                Success()
            }
            else -> {
                val config = AppConfigHolder.initialConfiguration
                // Absent chat settings default to false, so a null configuration ends in Success
                // with an empty string.
                val enabled = config?.salesForceChat?.sfChatEnabled ?: false
                val allowAnonymous = config?.salesForceChat?.sfChatAnonymousSessionAllowed ?: false

                return if (enabled && (allowAnonymous || (sessionProvider.authState as AuthState).isLoggedIn())) {
                    var userName: String? = ""
                    var userEmail: String? = ""
                    var userPhone: String? = ""
                    val language = LanguageUtil.selectedLanguage()
                    val accounts = accountRepository.refreshAccount()

                    if (accounts != null) {
                        // A null first or last name is interpolated as the text null.
                        userName = "${accounts.firstName} ${accounts.lastName}"
                        userEmail = accounts.email
                        userPhone = accounts.phone
                    }

                    // A missing value here throws instead of returning an error Resource.
                    val meridianConfig = com.bumptech.glide.d_2.k
                        ?: throw RuntimeException("Configuration fail!")
                    val home3Code = meridianConfig.homeCountryIso3.orEmpty()
                    val salesCode = AppConfigHolder.initialConfiguration?.salesForceChat?.chatSalesforceCode.orEmpty()
                    val endpoint = AppConfigHolder.initialConfiguration?.salesForceChat?.chatEndpoint.orEmpty()

                    val url = buildString {
                        append("https://sf-chat.sportsbook.example/")
                        append("?countryCode=").append(home3Code)
                        append("&salesforceCode=").append(salesCode)
                        append("&endpoint=").append(endpoint)
                        // Only name, email and phone are URL-encoded, and toString() turns a null
                        // email or phone into the text null.
                        append("&name=").append(URLEncoder.encode(userName.toString(), "UTF-8"))
                        append("&email=").append(URLEncoder.encode(userEmail.toString(), "UTF-8"))
                        append("&phone=").append(URLEncoder.encode(userPhone.toString(), "UTF-8"))
                        append("&device=Mobile")
                        append("&language=").append(language)
                    }

                    Success(url)
                } else {
                    Success("")
                }
            }
        }
    }


    /**
     * The input is not read, and Success is returned at once, before the token listener runs.
     */
    suspend fun d0(input: String): Any =
        when {
            !(sessionProvider.authState as AuthState).isLoggedIn() -> {
                Success()
            }
            else -> {
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(com.ixrevan.sns.internal.features.presentation.esign.e_2(this, 24))
                Success()
            }
        }
}
