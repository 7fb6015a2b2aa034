package biometrics

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import app.text.TextFormatter

/** The biometric prompt of sign-in: whether the device offers it and how the prompt reads. */
class AppNavigator(private val context: Context) {

    /** True when a strong biometric is enrolled, so sign-in can offer biometric unlock. */
    fun canAuthenticate(): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS

    companion object {
        /** The prompt shown before the stored credentials are decrypted or encrypted. */
        @JvmStatic
        fun buildPromptInfo(activity: FragmentActivity): BiometricPrompt.PromptInfo =
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(TextFormatter.stringResource("biometric_login"))
                .setNegativeButtonText(activity.getString(android.R.string.cancel))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build()
    }
}
