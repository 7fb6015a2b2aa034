package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.Analytics
import app.coroutines.BetRepository
import app.pelladex.PellaDexUseCase
import auth.CredentialsHolder
import auth.CredentialsStore
import auth.SecureStorageHolder
import auth.SecureStorageWrapper
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import themes.ThemeStorage

/** The saved log-in accounts (biometric credentials) and the game launcher page built from them. */
class CredentialsViewModel(
    val secureStorage: SecureStorageWrapper,
    val credentialsStore: CredentialsStore,
    val analytics: Analytics,
    val pellaDexUseCase: PellaDexUseCase,
    val secondCredentialsStore: CredentialsStore,
    val betRepository: BetRepository,
    val secureStorageHolder: SecureStorageHolder,
    val themeStorage: ThemeStorage,
    val secondSecureStorageHolder: SecureStorageHolder,
    val credentialsHolder: CredentialsHolder,
    val thirdCredentialsStore: CredentialsStore
) : ViewModel() {

    /** The accounts saved on this device, as the choose-account list shows them. */
    val profiles = MutableLiveData<List<ChooseUserAccountUI>>()

    fun loadProfiles() {
        viewModelScope.launch(Dispatchers.IO) { profiles.postValue(credentialsStore.getProfiles()) }
    }

    /** Credentials that biometric unlock decrypted; the sign-in dialog signs in with them. */
    val decryptedCredentials = MutableLiveData<be.evvaria.meridianbet.core.usecase.model.SignInValue?>()

    /** Results of [signIn]. */
    val signInResult = MutableLiveData<Any?>()

    /** Signs in again (after a check-in) through the bet repository; the result goes to [signInResult]. */
    fun signIn(value: be.evvaria.meridianbet.core.usecase.model.SignInValue) {
        viewModelScope.launch { app.livedata.LiveDataUtils.postResult(betRepository.signIn(value), signInResult) }
    }

    /**
     * Decrypts the credentials stored for biometric unlock ("username,password") with the [cipher]
     * the prompt unlocked, and hands them to [decryptedCredentials].
     */
    fun startRequest(cipher: javax.crypto.Cipher) {
        val wrapper = credentialsStore.storage.loadSample("ciphertext_wrapper") ?: return
        val text = String(cipher.doFinal(wrapper.ciphertext), Charsets.UTF_8)
        val username = text.substringBefore(",")
        decryptedCredentials.postValue(be.evvaria.meridianbet.core.usecase.model.SignInValue(username, text.substringAfter(",")))
    }

    /** The HTML page that launches a game with [params] (game_launcher_url and the launch values). */
    fun buildLauncherHtml(params: HashMap<*, *>?): String = credentialsHolder.settings.buildLauncherHtml(params)
}
