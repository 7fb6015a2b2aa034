package app.viewmodel2

import app.livedata.postResult
import be.evvaria.meridianbet.core.usecase.model.ForgotPasswordValue
import kotlinx.coroutines.CoroutineScope

class ForgotPasswordLoader(
    private val request: BetListViewModel,
    private val email: String,
) {
    suspend fun loadForgotPassword(scope: CoroutineScope) {
        val target = request.cashOutState
        // The forgot-password result is posted to cashOutState, not emailState.
        request.userRepository.execute(ForgotPasswordValue(email)).postResult(target)
    }

    suspend fun submitEmail(scope: CoroutineScope) {
        val target = request.emailState
        // The email submit result goes to a separate state from the forgot-password result.
        request.emailUseCase.repository.source.submit(email).postResult(target)
    }
}
