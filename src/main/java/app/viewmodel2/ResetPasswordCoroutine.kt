package app.viewmodel2

import app.livedata.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Sets a new password with the code sent by e-mail: [username]'s account, the [code], the new
 * password twice. The result goes to resetPasswordResult.
 */
class LaunchGameCoroutine(
    val viewModel: MainViewModel,
    val username: String,
    val code: Int,
    val password: Any,
    val repeatedPassword: Any,
    val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.sessionRepository.resetPasswordWithCode(username, String.format("%06d", code), password.toString(), repeatedPassword.toString())
        LiveDataUtils.postResult(result, viewModel.resetPasswordResult)
    }
}
