package app.viewmodel2

import app.setup.AccountRepository
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.usecase.model.PaySpotProxyValue
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue
import be.evvaria.meridianbet.core.usecase.model.VivaNativeValue
import app.livedata.LiveDataUtils

/** Posts the payment and publishes the result to the view model's payment state. */
internal suspend fun submitPayment(
    viewModel: PaymentViewModel2,
    userID: String,
    waitTime: Double,
    code: ArrayList<Any?>,
    fullName: BetShopUI,
    country: String,
    branchName: String?,
    vivaNativeValue: VivaNativeValue?,
    payView: PaySpotProxyValue?,
) {
    // The repository comes from the view model's accountUseCase on every call.
    val intent: AccountRepository = viewModel.accountUseCase
    // branchName, vivaNativeValue and payView are passed by name as bank, add and additionalData.
    // The first five arguments depend on constructor order.
    val locale: PostPaymentValue = PostPaymentValue(
        userID,
        waitTime,
        code,
        fullName,
        country,
        bank = branchName,
        add = vivaNativeValue,
        additionalData = payView
    )

    val source = intent.postPayment(locale)

    // The result of postPayment is published to betResult as returned, so observers see whatever
    // outcome the repository gives.
    LiveDataUtils.postResource(source, viewModel.betResult)
}
