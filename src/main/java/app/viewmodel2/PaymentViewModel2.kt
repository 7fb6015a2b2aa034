/*
 * Holds the payment screens' state as MutableLiveData fields that the coroutines started here post
 * into. Six input/result pairs go through switchMap with LiveDataFactory modes 0 to 5, so a new
 * input value replaces the previous request's source. submitPayment, loadEvents and submitAmount
 * each launch in viewModelScope on the injected dispatcher, so they stop when the view model is
 * cleared. submitPayment posts a loading event to betResult first. paymentService is built on
 * first access from the payment repository's API and the wallet state owner.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.account.Analytics
import app.coroutines.BetRepository
import app.payment.BaseRepository
import app.payment.DepositConfigHolder
import payments.PaymentRepository
import app.payment.WithdrawConfigHolder
import app.setup.AccountRepository
import be.evvaria.meridianbet.core.usecase.model.AllSecureValue
import be.evvaria.meridianbet.core.usecase.model.MonriPanTokenValue
import be.evvaria.meridianbet.core.usecase.model.VivaNativeValue
import app.bets.BetUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import session.flow.OwnerHolder
import session.flow.PaymentStepService
import games.PaysafeService
import resource.Event
import resource.Success as Loading
import validation.PaymentValidator
import java.util.ArrayList

class PaymentViewModel2(
    val betRepository: BaseRepository,
    val sessionRepository: WithdrawConfigHolder,
    val walletRepository: WithdrawConfigHolder,
    val paymentRepository: PaymentRepository,
    val cardRepository: BaseRepository,
    val accountUseCase: AccountRepository,
    val ticketUseCase: Analytics,
    val cashierUseCase: PaysafeService,
    val offerRepository: DepositConfigHolder,
    val depositUseCase: PaysafeService,
    val bonusRepository: BaseRepository,
    val limitRepository: WithdrawConfigHolder,
    val monriUseCase: PaymentValidator,
    val vivaRepository: DepositConfigHolder,
    val configRepository: OwnerHolder,
    val notificationUseCase: BetRepository,
    val logRepository: PaymentStepService,
    val settingsRepository: WithdrawConfigHolder,
    val historyRepository: BaseRepository,
    val ticketRepository: BaseRepository,
    val tipRepository: BaseRepository,
    val resultRepository: BaseRepository,
    val eventRepository: BaseRepository,
    val selectionRepository: BaseRepository,
    val betslipRepository: BaseRepository,
    val favouritesRepository: BaseRepository,
    val authUseCase: AccountRepository,
    val promoUseCase: PaysafeService,
    val paymentUseCase: PaymentValidator,
    val casinoRepository: BaseRepository,
    val kenoRepository: BaseRepository,
    val jackpotRepository: WithdrawConfigHolder,
    val cashoutUseCase: BetUseCase,
    val vbRepository: BaseRepository,
    val statementRepository: BaseRepository,
    val dispatcher: CoroutineDispatcher
) : ViewModel() {

    val pendingRequests = ArrayList<Any>()
    val betResult = MutableLiveData<Any>()
    val balanceState = MutableLiveData<Any>()
    val depositState = MutableLiveData<Any>()
    val withdrawState = MutableLiveData<Any>()
    val cardState = MutableLiveData<Any>()
    val bonusState = MutableLiveData<Any>()
    val limitState = MutableLiveData<Any>()
    val promoState = MutableLiveData<Any>()
    val historyState = MutableLiveData<Any>()
    val ticketState = MutableLiveData<Any>()
    val tipState = MutableLiveData<Any>()
    val resultState = MutableLiveData<Any>()
    val eventState = MutableLiveData<Any>()
    val selectionState = MutableLiveData<Any>()
    val betslipState = MutableLiveData<Any>()
    val favouriteState = MutableLiveData<Any>()
    val authState = MutableLiveData<Any>()
    val settingsState = MutableLiveData<Any>()
    val notifyState = MutableLiveData<Any>()
    val logState = MutableLiveData<Any>()
    val casinoState = MutableLiveData<Any>()
    val kenoState = MutableLiveData<Any>()
    val searchInput = MutableLiveData<Any>()
    // Each searchInput value runs LiveDataFactory mode 0 for that value, and searchResults updates
    // only while it is observed. The five pairs below work the same way with modes 1 to 5.
    val searchResults = searchInput.switchMap(LiveDataFactory(this, 0))
    val queryInput = MutableLiveData<Any>()
    val queryResults = queryInput.switchMap(LiveDataFactory(this, 1))
    val eventIdInput = MutableLiveData<Any>()
    val eventResults = eventIdInput.switchMap(LiveDataFactory(this, 2))
    val nextEventInput = MutableLiveData<Any>()
    val nextEventResults = nextEventInput.switchMap(LiveDataFactory(this, 3))
    val kenoInput = MutableLiveData<Any>()
    val kenoResults = kenoInput.switchMap(LiveDataFactory(this, 4))
    val selectionInput = MutableLiveData<Any>()
    val selectionResults = selectionInput.switchMap(LiveDataFactory(this, 5))

    /** The account the payment screens show (RefreshActionsCoroutine case 0 reads it into [profileResult]). */
    val profileRepository: AccountRepository get() = accountUseCase
    // profileRepository above returns accountUseCase on each read, so the two names refer to one
    // instance.
    val profileResult = MutableLiveData<Any>()
    /** The payment host's deposit methods as a refresh reads them (RefreshActionsCoroutine case 3). */
    val paymentResult = MutableLiveData<Any>()
    /** The payment host's side of the payments: its calls (deleting saved phone numbers, Coinspaid details) and the stored methods. */
    val phoneNumbersRepository: app.payment.DataSource get() = paymentRepository.source
    // This is the same object as paymentRepository, and phoneNumbersRepository is that
    // repository's source, so all three share state.
    val coinspaidRepository: PaymentRepository get() = paymentRepository
    val deletePhoneNumbersLiveData = MutableLiveData<Any>()
    val coinspaidProviderLiveData = MutableLiveData<Any>()
    /** The chosen payment method (a PaymentModel; see loadPaymentMethod). */
    val paymentMethodState = MutableLiveData<Any>()
    /** The account's balance ({"amount", "currency"}; see loadBalance). */
    val balanceResult = MutableLiveData<Any>()
    /** The message of a started payment once it ended (a PaymentStatusUI; see followPayment). */
    val paymentStatusState = MutableLiveData<Any>()
    /** Follows the payment under way: its state on the payment host, its message to the wallet state (configRepository). */
    val paymentService: app.payment.PaymentService by lazy {
        // lazy is synchronized by default, so concurrent first reads build a single
        // PaymentService. paymentRepository.source.api and configRepository.owner are read at that
        // moment, not at construction.
        app.payment.PaymentService(sports.active.PaymentStatusSource(paymentRepository.source.api), configRepository.owner)
    }

    /** Checks [amount] for the payment method [method] with the server (as submitAmount; the answer goes to casinoState). */
    fun validateAmount(method: String?, amount: Double, enabled: Boolean) = submitAmount(method.orEmpty(), amount, enabled)

    // Posts a loading event to betResult, then runs PostPaymentCall on dispatcher with every
    // argument as given. A null selectedMethod or cardName is passed on without being checked
    // here.
    fun submitPayment(
        amount: Double,
        fields: ArrayList<*>,
        selectedMethod: String?,
        allSecureValue: AllSecureValue,
        monriTokenValue: MonriPanTokenValue,
        cardName: String?,
        vivaValue: VivaNativeValue
    ) {
        // This is posted before the launch so the loading state is set before the payment call
        // starts.
        betResult.postValue(
            Event(
                Loading(null, true)
            )
        )

        viewModelScope.launch(dispatcher) {
            PostPaymentCall(
                this@PaymentViewModel2,
                selectedMethod,
                amount,
                fields,
                allSecureValue,
                monriTokenValue,
                cardName,
                vivaValue
            ).invoke(this)
        }
    }

    // Runs ViewModelCoroutine with code 10 for filterStatus and fields. Unlike submitPayment, it
    // posts no loading event first.
    fun loadEvents(
        filterStatus: String,
        fields: String
    ) {
        viewModelScope.launch(dispatcher) {
            ViewModelCoroutine(
                this@PaymentViewModel2,
                filterStatus,
                fields,
                10
            ).run(this)
        }
    }

    fun setQuery(
        query: String
    ) {
        // postValue lets any thread call this. queryResults then runs LiveDataFactory mode 1 with
        // the query. If several posts arrive before the main thread handles them, only the last
        // one is delivered.
        queryInput.postValue(query)
    }

    // Runs DonationCoroutine with method, amount and enabled. validateAmount calls this after
    // replacing a null method through orEmpty().
    fun submitAmount(
        method: String,
        amount: Double,
        enabled: Boolean
    ) {
        viewModelScope.launch(dispatcher) {
            DonationCoroutine(this@PaymentViewModel2, method, amount, enabled).run()
        }
    }
}
