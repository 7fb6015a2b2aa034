/*
 * Sends a registration request through viewModel.registrationApi in one of three modes. Mode 2,
 * the default, is the entry point. It cancels and waits for the earlier job of the same kind
 * (emailJob for type EMAIL, nonEmailJob otherwise), then launches a new instance in mode 0 or 1 on
 * viewModel.dispatcher and stores that job. Mode 0 sets registrationTypes to an EMAIL entry for
 * the call and resets it afterwards; mode 1 waits 150 ms first. Both post the response to
 * registrationResult and then call onRegistered.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.livedata.LiveDataUtils
import registration.FetchEmail
import registration.FetchMethod

class RegistrationCoroutine(
    private val type: String,
    private val viewModel: CasinoViewModel3,
    private val selections: List<*>,
    private val code: String,
    private val mode: Int = 2
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                viewModel.registrationTypes = mutableListOf(
                    FetchMethod("EMAIL", FetchEmail)
                )
                viewModel.prepareRegistration(type)
                val response = viewModel.registrationApi.register(
                    PostRegistrationRequest(
                        selections,
                        type,
                        code,
                        false,
                        viewModel.externalAccount
                    )
                )
                // If register throws, this reset is skipped and the EMAIL entry stays in
                // registrationTypes.
                viewModel.registrationTypes = ArrayList()
                LiveDataUtils.setResult(response, viewModel.registrationResult)
                viewModel.onRegistered(selections, response)
            }
            1 -> {
                viewModel.prepareRegistration(type)
                // The delay is a cancellation point. A newer non-email request that cancels this
                // job within 150 ms stops it before register is called.
                delay(150L)
                val response = viewModel.registrationApi.register(
                    PostRegistrationRequest(
                        selections,
                        type,
                        code,
                        false,
                        viewModel.externalAccount
                    )
                )
                LiveDataUtils.setResult(response, viewModel.registrationResult)
                viewModel.onRegistered(selections, response)
            }
            else -> {
                val dispatcher = viewModel.dispatcher
                // A new request cancels the still running one of the same kind
                if (type == "EMAIL") {
                    // cancelAndJoin suspends until the old job has finished, so the earlier email
                    // request is fully stopped before the new one is launched.
                    viewModel.emailJob?.cancelAndJoin()
                    viewModel.emailJob = null
                    viewModel.emailJob = viewModel.viewModelScope.launch(dispatcher) {
                        RegistrationCoroutine(
                            type = type,
                            viewModel = viewModel,
                            selections = selections,
                            code = code,
                            mode = 0
                        ).run()
                    }
                } else {
                    viewModel.nonEmailJob?.cancelAndJoin()
                    viewModel.nonEmailJob = null
                    viewModel.nonEmailJob = viewModel.viewModelScope.launch(dispatcher) {
                        RegistrationCoroutine(
                            type = type,
                            viewModel = viewModel,
                            selections = selections,
                            code = code,
                            mode = 1
                        ).run()
                    }
                }
            }
        }
    }
}
