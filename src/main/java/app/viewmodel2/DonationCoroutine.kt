/*
 * Runs one of three suspend requests, chosen by an integer kind, and posts the result to a
 * LiveData of the view model it holds. Kinds 0 and 1 send a donation through a ConfigViewModel,
 * and every other kind validates a payment amount through a PaymentViewModel2.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import app.livedata.LiveDataUtils
import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentAmountValue

class DonationCoroutine private constructor(
    val kind: Int,
    val viewModel: ViewModel,
    val amount: Double,
    val anonymous: Boolean,
    val message: String
) {
    /**
     * Kind comes last here and must be 0 or 1, because any other value makes run cast this
     * ConfigViewModel to PaymentViewModel2, which throws ClassCastException.
     */
    constructor(
        viewModel: ConfigViewModel,
        amount: Double,
        anonymous: Boolean,
        message: String,
        kind: Int
    ) : this(kind, viewModel, amount, anonymous, message)

    // Payment amount validation always runs as kind 2
    constructor(
        viewModel: PaymentViewModel2,
        message: String,
        amount: Double,
        anonymous: Boolean
    ) : this(2, viewModel, amount, anonymous, message)

    suspend fun run() {
        when (kind) {
            0 -> (viewModel as ConfigViewModel).resultState.postValue(
                viewModel.configUseCase.makeDonation(
                    MakeDonationValue(amount, anonymous, message)
                )
            )

            // Kind 1 sends the same donation value as kind 0 but through settingsUseCase, and
            // posts the result to successState instead.
            1 -> (viewModel as ConfigViewModel).successState.postValue(
                viewModel.settingsUseCase.makeDonation(
                    MakeDonationValue(amount, anonymous, message)
                )
            )

            else -> LiveDataUtils.postResult((viewModel as PaymentViewModel2).monriUseCase.validatePaymentAmount(
                ValidatePaymentAmountValue(message, amount, anonymous)
            ), viewModel.casinoState)
        }
    }
}
