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

    /** The HTML page that launches a game with [params] (game_launcher_url and the launch values). */
    fun buildLauncherHtml(params: HashMap<*, *>?): String = credentialsHolder.settings.buildLauncherHtml(params)
}
