package app.viewmodel2

import app.livedata.LiveDataUtils

/** EventViewModel.loadEvent's body: starts a verification session with the provider [value] ("ITSME", "BLINKING"); the result goes to sessionResult. */
class EventLoadCoroutine(private val viewModel: EventViewModel, private val value: String, private val kind: Int) {

    suspend fun emit(unit: Unit) {
        LiveDataUtils.postResult(viewModel.accountRepository.startVerificationSession(value), viewModel.sessionResult)
    }
}
