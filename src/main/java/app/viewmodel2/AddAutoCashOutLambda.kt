package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import tickets.CashOutRepository
import resource.Resource
import app.livedata.LiveDataUtils
import be.evvaria.meridianbet.core.usecase.model.AddAutoCashOutValue

/**
 * Adds an auto cash-out value of [amount] for [type] and posts the result to the view model's live data.
 */
class AddAutoCashOutLambda(
    private val viewModel: TicketViewModel,
    private val type: String,
    private val amount: Double
) {
    suspend operator fun invoke() {
        val liveData: MutableLiveData<Any> = viewModel.pdfLiveData
        // Despite its name, pdfLiveData is the target that receives the cash-out result.
        val source: CashOutRepository = viewModel.ticketCache
        val params = AddAutoCashOutValue(type, amount)
        // Whatever the outcome, success or failure, it is posted unchanged to the live data.
        val r: Resource<Unit> = source.addAutoCashOut(params)
        LiveDataUtils.bindResult(r, liveData)
    }
}
