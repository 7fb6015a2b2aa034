package app.viewmodel2

import app.livedata.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

/** Sets a new password with the SMS code; the result goes to verifyWithPhoneNumberResetPasswordEvent. A missing password is sent as its placeholder's text. */
class ResetPasswordJob(
    val viewModel: MainViewModel,
    val code: String,
    val accountId: Int,
    val password: Any,
    val confirmPassword: Any,
    val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.sessionRepository.resetPasswordWithPhone(code, accountId, password.toString(), confirmPassword.toString())
        LiveDataUtils.postResult(result, viewModel.verifyWithPhoneNumberResetPasswordEvent)
    }
}
