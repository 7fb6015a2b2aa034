package app.viewmodel2

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.flows.BiometricCipherManager
import app.di.AppComponent
import auth.SecureStorageHolder
import auth.SecureStorageWrapper
import be.evvaria.meridianbet.core.usecase.model.SignInValue

/** The sign-in code's name for it (the save-biometric-login dialog's preferences job). */
typealias LoginViewModel = PasswordResetViewModel

/**
 * The password screens' own state: the last result they got, cleared once it was handled; and the
 * stores of the biometric login, all kept with the key store's cipher manager of the app's graph.
 */
class PasswordResetViewModel : ViewModel() {

    /** The last result the screen got. */
    val resultLiveData = MutableLiveData<Any?>()

    private val cipherManager = AppComponent.current.biometricCipherManagerProvider.get() as BiometricCipherManager

    /** Where the encrypted biometric login is kept. */
    val secureStorage = SecureStorageWrapper().apply { storage = cipherManager }

    /** The general preferences (the biometric-login refusal). */
    val storageHolder = SecureStorageHolder().apply { storage = cipherManager }

    @JvmField val useCases = PasswordResetUseCases(cipherManager)

    /** The server calls of a sign-in. */
    val sessionRepository = MainSessionRepository(AppComponent.mainApi())

    /** Forgets the last result, so that it is not handled again. */
    fun clearState() {
        resultLiveData.value = null
    }

    /** Same as [clearState], when the screen is done. */
    fun reset() = clearState()

    /** Keeps [signInValue] encrypted with the cipher the biometric prompt unlocked; Success goes to [resultLiveData]. */
    fun encryptAndSaveCredentials(signInValue: SignInValue, result: BiometricPrompt.AuthenticationResult) =
        biometricSignInContinuation(this, signInValue, result)
}

/** What the biometric login uses: the key store's cipher manager. */
class PasswordResetUseCases(@JvmField val cipherManager: BiometricCipherManager)
