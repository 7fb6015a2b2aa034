package app.viewmodel2

import app.livedata.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the server to send the user named [email] (a username, e-mail or phone) a code; the sign-in
 * and reset dialogs launch it in the main view model's scope. The continuation is unused.
 */
class ForgotPasswordLoader(
    private val request: MainViewModel,
    private val email: String,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) submitEmail(scope) else loadForgotPassword(scope)

    suspend fun loadForgotPassword(scope: CoroutineScope) {
        val target = request.resetEmailLiveData
        // The code request of the sign-in dialog is posted to resetEmailLiveData.
        LiveDataUtils.postResult(request.sessionRepository.forgotPassword(email), target)
    }

    suspend fun submitEmail(scope: CoroutineScope) {
        val target = request.resetPasswordResult
        // The reset dialog's request goes to a separate state from the sign-in code request.
        LiveDataUtils.postResult(request.sessionRepository.forgotPassword(email), target)
    }
}
