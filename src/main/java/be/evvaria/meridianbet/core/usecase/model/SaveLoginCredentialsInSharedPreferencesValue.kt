package be.evvaria.meridianbet.core.usecase.model

import androidx.biometric.BiometricPrompt

/** Input of saving a biometric login: the credentials and the prompt result whose cipher encrypts them. */
data class SaveLoginCredentialsInSharedPreferencesValue(
    val username: String,
    val password: String,
    val authResponse: BiometricPrompt.AuthenticationResult,
)
