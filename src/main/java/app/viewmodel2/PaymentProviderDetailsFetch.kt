/*
 * Runs one of two payment requests as a coroutine block chosen by index: index 0 deletes stored
 * phone numbers, and any other index fetches provider details. The same index picks the target
 * LiveData, and the result is handed with it to bindResponseError, so the two when expressions
 * must stay in step.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.api.dto.request.GetCoinspaidProviderRequest
import be.evvaria.meridianbet.core.usecase.model.DeletePaymentPhoneNumbersValue
import be.evvaria.meridianbet.core.usecase.model.GetCoinspaidProviderDetailsValue

import kotlinx.coroutines.CoroutineScope

import response.Result2
import util.bindResponseError

class PaymentProviderDetailsFetch(
    private val viewModel: PaymentViewModel2,
    private val providerId: String,
    private val accountId: String,
    private val methodId: String,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    private suspend fun invoke() {
        val liveData = when (index) {
            0 -> viewModel.deletePhoneNumbersLiveData
            else -> viewModel.coinspaidProviderLiveData
        }
        val result: Result2 = when (index) {
            0 -> viewModel.phoneNumbersRepository.deletePhoneNumbers(
                DeletePaymentPhoneNumbersValue(providerId, accountId, methodId)
            )
            else -> {
                // The value object only carries the three ids into the request, in the same order
                // as the constructor receives them.
                val value = GetCoinspaidProviderDetailsValue(providerId, accountId, methodId)
                viewModel.coinspaidRepository.remote.api.getCoinspaidProvider(
                    GetCoinspaidProviderRequest(value.paymentProviderId, value.paymentAccountId, value.paymentMethodId)
                )
            }
        }
        bindResponseError(result, liveData)
    }

    /**
     * The launching scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
