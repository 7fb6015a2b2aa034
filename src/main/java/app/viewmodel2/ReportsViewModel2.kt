package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.domain.PlayerTrackParameters
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.SettingsData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The profile dialog's view model (account.ProfileDialog): its menu rows, the unread notifications,
 * the account (verification items, account id) and the player's tracking parameters.
 */
class ReportsViewModel2 : ViewModel() {

    /** The server calls, over the app graph's server API. */
    var api: api.MainApi = app.di.AppComponent.mainApi()

    val itemsRepository = ProfileItemsRepository(api)

    /** The session this dialog belongs to; set by the dialog. */
    var session: MainViewModel? = null

    /** The menu rows (a list of ProfileDialogFieldUI). */
    val fields: LiveData<Any?> = liveData { ProfileDialogFieldsSource(this@ReportsViewModel2, Unit).emitFields(this) }

    /** The ids of the unread notifications, or null. */
    val items: LiveData<Any?> = liveData { ProfileDialogFieldsSource(this@ReportsViewModel2, Unit).emitItems(this) }

    val myAccount = MutableLiveData<MyAccountUI?>()
    val settingsData = MutableLiveData<SettingsData?>()
    val playerTrackParameters = MutableLiveData<PlayerTrackParameters>()

    /** Reads the account again: the verification items, the account id and the tracking parameters follow it. */
    fun refreshWallet() {
        viewModelScope.launch {
            val account = try {
                api.getAccount()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A refused read (the session expired) ends the session as the main view model's own read does.
                session?.sessionRead(resource.CredentialNotAvailable(e))
                null
            } ?: return@launch
            myAccount.value = MyAccountUI.from(account)
            val accountId = account.asJsonObject.get("accountId")?.asString?.toLongOrNull() ?: 0L
            settingsData.value = SettingsData(0, "", false, "", emptyList(), accountId)
            playerTrackParameters.value = PlayerTrackParameters(hashMapOf("accountId" to accountId.toString()))
        }
    }

    /** The player confirmed leaving: the session ends (sign-out). */
    fun onConfirm() {
        session?.logout(false)
    }
}
