/*
 * Runs one of two suspend jobs on a MainViewModel, chosen by kind: 0 sends code as an SMS
 * activation and binds the result to smsLiveData, and any other value treats code as a language to
 * save and apply.
 */
package app.viewmodel2

import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest

import app.livedata.LiveDataUtils as ResultBinder

class SmsActivationCoroutine(
    val viewModel: MainViewModel,
    val code: String,
    val kind: Int
) {
    suspend fun invoke() {
        when (kind) {
            0 -> {
                val request = SmsActivationRequest("", code, null)
                val result = viewModel.authRepository.activateSms(request)
                ResultBinder.bind(result, viewModel.smsLiveData)
            }
            else -> {
                viewModel.languagePrefs.profileDataSource.apply {
                    saveLanguage(code)
                    LanguageUtil.setLanguage(code)
                }
                // Runs only after the language is saved and set, so the casino reload follows the
                // new language.
                viewModel.casinoRepository.refreshCasino()
            }
        }
    }
}
