/*
 * After a biometric sign-in, joins the username and password into one string, encrypts it with the
 * cipher from the prompt's crypto object, saves the ciphertext in the view model's secure storage
 * and then posts Success to the result LiveData.
 */
package app.viewmodel2

import androidx.biometric.BiometricPrompt
import app.data.flows.BiometricCipherManager
import app.livedata.LiveDataUtils
import resource.Success
import be.evvaria.meridianbet.core.usecase.model.SaveLoginCredentialsInSharedPreferencesValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import javax.crypto.Cipher

/**
 * Saves the signed-in credentials, encrypted with the cipher of the biometric prompt result,
 * then posts the result to the view model's LiveData.
 */
internal fun biometricSignInContinuation(
    viewModel: PasswordResetViewModel,
    signInValue: SignInValue,
    authResult: BiometricPrompt.AuthenticationResult,
) {
    val liveData = viewModel.resultLiveData
    val value = SaveLoginCredentialsInSharedPreferencesValue(signInValue.username, signInValue.password, authResult)
    val manager = viewModel.secureStorage.storage
    val credentials = HtmlUtils.join(value.username, ",", value.password)
    val cryptoObject = value.authResponse.cryptoObject
    val cipher: Cipher? = cryptoObject?.cipher
    // If the result has no crypto object or no cipher, nothing is stored, but Success is still
    // posted.
    if (cipher != null) {
        manager.saveSample(BiometricCipherManager.encryptSample(credentials, cipher), KEY_CIPHERTEXT_WRAPPER)
    }
    LiveDataUtils.bind(Success(Unit), liveData)
}

private const val KEY_CIPHERTEXT_WRAPPER = "ciphertext_wrapper"
