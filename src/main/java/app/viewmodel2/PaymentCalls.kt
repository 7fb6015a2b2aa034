package app.viewmodel2

import androidx.lifecycle.viewModelScope
import api.PaymentApi
import app.payment.BaseRepository
import app.payment.WithdrawConfigHolder
import app.payment.fetchDepositMethods
import app.payment.paymentMethod
import app.payment.paymentRefusal
import com.google.gson.JsonElement
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resource.Resource
import resource.Success
import state.Event2

/** The payment host's deposit methods as a result (the refresh's load). */
suspend fun PaymentApi.load(): Resource<JsonElement> =
    try { Success(getDepositMethods()) } catch (e: Exception) { paymentRefusal(e) }

/** Loads the holder's payment methods into the stored ones: the deposit holder's from the payment host (the wallet's come with the wallet). */
suspend fun WithdrawConfigHolder.fetch(): Resource<JsonElement?> =
    if (variant == 0) config.fetchDepositMethods() else Success(null)

/** Loads the payment configuration's methods again (the holder's [BaseRepository.config]); [unit] is the refresh's argument. */
suspend fun BaseRepository.refresh(unit: Unit): Resource<JsonElement> = config.fetchDepositMethods()

/** Loads the payment configuration's methods again. */
suspend fun BaseRepository.reload(): Resource<JsonElement> = config.fetchDepositMethods()

/** Runs the payment screen's refresh [caseIndex] (RefreshActionsCoroutine: 2 loads the deposit methods). */
fun PaymentViewModel2.refreshPayments(caseIndex: Int) =
    viewModelScope.launch(dispatcher) { RefreshActionsCoroutine(caseIndex, this@refreshPayments).run(this) }

/** Reads the stored payment method [id] into paymentMethodState; when it isn't stored, the deposit methods are loaded first. */
fun PaymentViewModel2.loadPaymentMethod(id: String) = viewModelScope.launch(dispatcher) {
    val stored = offerRepository.config.paymentMethod(id)
    if (stored == null) offerRepository.config.fetchDepositMethods()
    paymentMethodState.postValue(Event2(Success(stored ?: offerRepository.config.paymentMethod(id))))
}

/**
 * Follows the started payment [paymentId] until it ends (every [intervalMillis], at most
 * [attempts] reads): its message then goes to paymentStatusState.
 */
fun PaymentViewModel2.followPayment(paymentId: String, intervalMillis: Long = 1_000L, attempts: Int = 600) = viewModelScope.launch(dispatcher) {
    paymentService.activePaymentId = paymentId
    repeat(attempts) {
        delay(intervalMillis)
        val status = paymentService.processPaymentStep()
        if (status != null) {
            paymentStatusState.postValue(Event2(Success(status)))
            return@launch
        }
    }
}

/** Loads the Paysafe card form: its rows (into balanceState) and the countries to pick (into queryResults). */
fun PaymentViewModel2.loadPaysafeForm() = viewModelScope.launch(dispatcher) {
    PaysafeFormLoader(this@loadPaysafeForm).loadCardForm(this)
    PaysafeFormLoader(this@loadPaysafeForm).loadCountries(this)
}

/** Checks one filled row of the Paysafe card form (the outcome goes to authState). */
fun PaymentViewModel2.validatePaysafeRow(rowId: String, value: String) =
    viewModelScope.launch(dispatcher) { PaysafeFormValidator(this@validatePaysafeRow, rowId, value, 0).invoke(this) }

/** Charges the started payment [paymentId] with the card form's [data] (JSON; the outcome goes to betResult). */
fun PaymentViewModel2.chargePayment(paymentId: String, data: String) =
    viewModelScope.launch(dispatcher) { PaysafeFormValidator(this@chargePayment, paymentId, data, 1).invoke(this) }

/** Deletes the phone numbers saved for the payment method [paymentMethod] (PaymentProviderDetailsFetch 0; the answer goes to deletePhoneNumbersLiveData). */
fun PaymentViewModel2.deletePhoneNumbers(paymentMethod: String) = viewModelScope.launch(dispatcher) {
    PaymentProviderDetailsFetch(this@deletePhoneNumbers, paymentMethod, session.SessionState.playerId, paymentMethod, 0).invoke(this)
}

/** Deletes the card [cardId] saved with Viva (the answer goes to cardState). */
fun PaymentViewModel2.deleteVivaCard(cardId: String) = viewModelScope.launch(dispatcher) {
    util.bindResponseError(phoneNumbersRepository.deleteVivaCard(cardId), cardState)
}

/** Reads the account's balance into balanceResult. */
fun PaymentViewModel2.loadBalance() = viewModelScope.launch(dispatcher) {
    balanceResult.postValue(Event2(phoneNumbersRepository.loadAccountBalance(0.0)))
}
