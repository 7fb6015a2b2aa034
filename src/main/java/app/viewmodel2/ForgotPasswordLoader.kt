package app.viewmodel2

import app.livedata.postResult
import be.evvaria.meridianbet.core.usecase.model.ForgotPasswordValue
import kotlinx.coroutines.CoroutineScope

class ForgotPasswordLoader(
    private val request: MainViewModel,
    private val email: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form the decompiled callers use: [kind] 0 is the forgot-password dialog, any other the sign-in dialog's link; the continuation is unused. */
    constructor(request: MainViewModel, email: String, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(request, email) {
        this.kind = kind
    }

    private var kind = 0

    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) loadForgotPassword(scope) else submitEmail(scope)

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
