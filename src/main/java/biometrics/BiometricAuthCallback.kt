package biometrics

import androidx.biometric.BiometricPrompt

/** The biometric prompt's callback: a successful authentication goes to [onSuccess]; [onError] (when given) hears the error code. */
class BiometricAuthCallback(
    private val navigator: AppNavigator,
    private val onError: ((Int) -> Unit)?,
    private val onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        onSuccess(result)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        onError?.invoke(errorCode)
    }
}
