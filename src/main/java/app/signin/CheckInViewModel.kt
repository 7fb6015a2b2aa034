package app.signin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.crypto.Cipher

/** Biometric sign-in: reads the stored ciphertext wrapper and asks the screen to show the prompt or an error. */
class CheckInViewModel(private val loginViewModel: LoginState) : ViewModel() {
    val biometricPrompt = MutableLiveData<Cipher>()
    val biometricError = MutableLiveData<Boolean>()

    fun getLoginViewModel(): LoginState = loginViewModel

    fun showBiometricPrompt(cipher: Cipher) {
        biometricPrompt.postValue(cipher)
    }

    fun showBiometricError(show: Boolean) {
        biometricError.postValue(show)
    }
}

/** The login screen state holding the preferences. */
class LoginState(@JvmField val preferences: LoginPreferences)

/** Login preferences with their encrypted storage. */
class LoginPreferences(@JvmField val secureStorage: SecureStorage)

/** Encrypted storage of the biometric ciphertext. */
interface SecureStorage {
    fun getCiphertextWrapper(key: String): CiphertextWrapper?
}

/** A ciphertext and the GCM IV it was encrypted with. */
class CiphertextWrapper(@JvmField val ciphertext: ByteArray, @JvmField val initializationVector: ByteArray)
