/*
 * Builds an email activation request from the email, activation code and token, runs it through
 * the view model's historyUseCase, and posts the response to emailActivationLiveData.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.api.dto.request.EmailActivationRequest
import app.livedata.LiveDataUtils

class EmailActivationSuspendLambda(
    private val viewModel: MainViewModel,
    private val email: String,
    private val activationCode: Int,
    private val token: String
) {
    suspend fun invokeSuspend() {
        val liveData = viewModel.emailActivationLiveData
        val request = EmailActivationRequest(email, activationCode, token)
        val response = viewModel.historyUseCase.execute(request)
        LiveDataUtils.postResult(response, liveData)

    }
}
