package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.usecase.model.ChooseVerificationDocumentValue
import com.google.android.gms.common.api.d_2
import deposit.DepositRepository
import deposit.UploadUseCase
import deposit.VerificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cashout.SuspendTaskRunner
import app.coroutines3.TaskContinuation
import upload.UploadFile
import app.bank.BankEvent
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import state.Event2
import resource.Success

/**
 * Verification documents per bank account. Background work runs on Dispatchers.IO, and switchMap
 * results rebuild whenever their trigger LiveData changes.
 */
class VerificationDocumentViewModel(
    val accountRepository: DepositRepository,
    val documentRepository: DepositRepository,
    val uploadUseCase: UploadUseCase,
    val deleteUseCase: UploadUseCase,
    val bankRepository: DepositRepository,
    val locationUseCase: VerificationRepository,
    val cardUseCase: VerificationRepository,
    val googleApiClient: d_2,
    val profileRepository: DepositRepository,
) : ViewModel() {

    val documentsLiveData = MutableLiveData<Any>()
    val uploadStatusLiveData = MutableLiveData<Any>()
    val bankAccountsLiveData = MutableLiveData<Any>()
    val selectedDocumentLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    val verificationLiveData = MutableLiveData<Any>()
    var documentList = emptyList<BankAccountUI>()
    @JvmField var lastRequestTime = -1L
    /**
     * Each change to verificationLiveData swaps in a new source from DocumentLiveDataMapper branch
     * 0, and fileNameTrigger uses branch 1.
     */
    val documentsResult = Transformations.switchMap(verificationLiveData, DocumentLiveDataMapper(this, 0))
    val fileNameTrigger = MutableLiveData<Any>()
    val fileNameResult = Transformations.switchMap(fileNameTrigger, DocumentLiveDataMapper(this, 1))

    /** Where loadBankAccounts (TaskContinuation task 10) publishes the bank accounts. */
    val bankAccountsResult: MutableLiveData<Any> get() = bankAccountsLiveData

    /** The bank-accounts read of loadBankAccounts: the account repository. */
    val getBankAccounts: DepositRepository get() = accountRepository

    /** Reads the bank accounts and their documents again (the payment form's document state asked for it). */
    fun refresh() = loadBankAccounts()

    fun loadBankAccounts() {
        viewModelScope.launch(Dispatchers.IO) { TaskContinuation(10, null, this@VerificationDocumentViewModel).run(null) }
    }

    fun chooseDocument(fileName: String, bankAccountId: Long, file: UploadFile?): ArrayList<BankAccountUI> {
        // Builds from the current documentList but never assigns it back or posts it. The caller
        // must store or publish the returned list.
        val value = ChooseVerificationDocumentValue(fileName, documentList, bankAccountId, file)
        // Attach the chosen file to the matching bank account
        return value.list.mapTo(ArrayList()) { bankAccount ->
            if (bankAccount.bankAccountId == value.bankAccountId) {
                // copy leaves the original item untouched. Every account with a matching id is
                // marked loading, and if no id matches the result holds the same items as
                // documentList.
                bankAccount.copy(
                    isLoading = true,
                    fileName = value.fileName,
                    file = value.file
                )
            } else {
                bankAccount
            }
        }
    }

    fun loadBankAccountsTask() {
        viewModelScope.launch(Dispatchers.IO, block = SuspendTaskRunner(28, this, null))
    }

    /** What the bank accounts screen is asked to do (pick or upload a document, choose an account...). */
    val bankEvents = MutableLiveData<BankEvent>()

    /** The bank account settings (BankConfigurationUI), as loadBankConfiguration reads them. */
    val bankConfiguration = MutableLiveData<Any>()

    /** The result of uploadUseCase's document upload (ViewModelTask kind 6). */
    val uploadResult = MutableLiveData<Any>()

    /** Asks the screen to open the add-bank-account form. */
    val addBankAccountEvent = MutableLiveData<Boolean>()

    fun onBankEvent(event: BankEvent) {
        bankEvents.value = event
    }

    fun loadBankConfiguration() {
        viewModelScope.launch(Dispatchers.IO) { bankConfiguration.postValue(bankRepository.getBankConfiguration()) }
    }

    /** Adds or changes a bank account; the result goes to uploadStatusLiveData. */
    fun createBankAccount(value: CreateBankAccountValue) {
        uploadStatusLiveData.value = Event2(Success(null, true))
        viewModelScope.launch(Dispatchers.IO) { uploadStatusLiveData.postValue(Event2(accountRepository.createBankAccount(value))) }
    }

    /** Deletes a bank account; the result goes to uploadStatusLiveData. */
    fun deleteBankAccount(bankAccountId: Long) {
        uploadStatusLiveData.value = Event2(Success(null, true))
        viewModelScope.launch(Dispatchers.IO) { uploadStatusLiveData.postValue(Event2(accountRepository.deleteBankAccount(bankAccountId))) }
    }

    // The wallet (WalletFragment) and its withdrawals.

    /** The player's account with its balances (MyAccountUI), for the wallet's balance panel. */
    val walletAccount = MutableLiveData<Any>()

    /** Set after each read of [walletAccount]: the balance panel stops showing its refresh. */
    val walletRefreshed = MutableLiveData<Any>()

    /** The withdraw methods (Success list of PaymentMethodUI, or the failure). */
    val withdrawMethods = MutableLiveData<Any>()

    /** The withdrawals that wait to be paid out (a list of PendingWithdrawalUI). */
    val pendingWithdrawals = MutableLiveData<Any>()

    /** A pending withdrawal's cancellation: Success(CancelReservationUI) or the failure. */
    val cancelReservationResult = MutableLiveData<Any>()

    /** A withdrawal request's answer (Success(PaymentStatusUI) or the failure). */
    val withdrawResult = MutableLiveData<Any>()

    /** Reads the account and its balances (the balance and the amount reserved for pending withdrawals). */
    fun getBalanceFirstTime() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = profileRepository.getWalletAccount()
            if (result is Success) walletAccount.postValue(result.data) else walletAccount.postValue(null)
            walletRefreshed.postValue(Unit)
        }
    }

    /** Reads the pending withdrawals, then the withdraw methods. */
    fun getPaymentDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val pending = profileRepository.getPendingWithdrawals()
            pendingWithdrawals.postValue(if (pending is Success) pending.data else emptyList<Any>())
            withdrawMethods.postValue(Event2(profileRepository.getWithdrawMethods()))
        }
    }

    /** Cancels the newest pending withdrawal: its reserved funds go back to the balance. */
    fun withdraw() {
        val pending = (pendingWithdrawals.value as? List<*>)?.firstOrNull() as? be.evvaria.meridianbet.core.modelui.PendingWithdrawalUI ?: return
        viewModelScope.launch(Dispatchers.IO) {
            cancelReservationResult.postValue(Event2(profileRepository.cancelWithdrawal(pending.paymentId)))
        }
    }

    /** Asks for a withdrawal of [value]; the answer goes to [withdrawResult]. */
    fun requestWithdrawal(value: be.evvaria.meridianbet.core.usecase.model.WithdrawValue) {
        withdrawResult.value = Event2(Success(null, true))
        viewModelScope.launch(Dispatchers.IO) { withdrawResult.postValue(Event2(profileRepository.withdraw(value))) }
    }

    /** What a withdrawal's form needs: the method, the player's bank accounts and account with its balances. */
    class WithdrawForm(
        @JvmField val method: be.evvaria.meridianbet.core.modelui.PaymentMethodUI?,
        @JvmField val bankAccounts: List<BankAccountUI>,
        @JvmField val account: be.evvaria.meridianbet.core.modelui.MyAccountUI?
    )

    /** The form of a withdrawal with method [paymentMethodId] (Success(WithdrawForm), or the failure). */
    val withdrawForm = MutableLiveData<Any>()

    fun loadWithdrawForm(paymentMethodId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val methods = profileRepository.getWithdrawMethods()
            val account = profileRepository.getWalletAccount()
            val bankAccounts = accountRepository.getBankAccounts()
            withdrawForm.postValue(Event2(when {
                methods !is Success -> methods
                account !is Success -> account
                else -> Success(WithdrawForm(methods.data?.firstOrNull { it.id == paymentMethodId },
                    (bankAccounts as? Success)?.data.orEmpty(), account.data))
            }))
        }
    }
}
