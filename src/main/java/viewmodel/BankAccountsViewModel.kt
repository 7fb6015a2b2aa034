package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the player's bank accounts; loaded into [bankAccountsResult]. */
class BankAccountsViewModel(val getBankAccounts: LoadUseCase) : ViewModel() {
    val bankAccountsResult = MutableLiveData<Any?>()
}
