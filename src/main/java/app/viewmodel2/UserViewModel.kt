package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.MainApi
import com.google.gson.JsonElement

/** The signed-in player as the casino shows it: balance and account, refreshed on request; a deposit request for the activity. */
class UserViewModel(private val api: MainApi) : ViewModel() {
    val balance = MutableLiveData<JsonElement?>()
    val account = MutableLiveData<JsonElement?>()

    /** Raised when the player asks to deposit from the casino. */
    val openDeposit = MutableLiveData<Boolean>()

    val lifetimeNetProfitUseCase = LifetimeNetProfitUseCase()

    /** Loads the balance; a refused request (signed out) leaves it as it was. */
    suspend fun fetchingUserBalance() {
        runCatching { api.getBalance() }.onSuccess { balance.postValue(it) }
    }

    suspend fun fetchingMyAccount() {
        runCatching { api.getAccount() }.onSuccess { account.postValue(it) }
    }

    fun openDepositTab() {
        openDeposit.postValue(true)
    }

    /** Whether the lifetime net profit dialog was shown already. */
    class LifetimeNetProfitUseCase {
        @Volatile
        var dialogShown = false
            private set

        suspend fun markDialogShown() {
            dialogShown = true
        }
    }

    companion object {
        /** Where the game screen's header button leads after a deposit (a link); null: nothing stored. */
        @JvmStatic
        var actionAfterDepositNavigation: String? = null
    }
}
