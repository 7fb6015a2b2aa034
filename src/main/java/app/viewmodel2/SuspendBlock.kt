package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import app.livedata.LiveDataUtils
import be.evvaria.meridianbet.core.usecase.model.AddSelectionValue

/** Coroutine blocks of the ticket, account and payment view models; [kind] picks the block, [owner], [first] and [second] are what it was started with. */
class SuspendBlock(
    val kind: Int,
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val continuation: Any?,
) : suspend (Any?) -> Unit {

    /** The form with one captured value. */
    constructor(owner: Any?, first: Any?, continuation: Any?, kind: Int) : this(kind, owner, first, null, continuation)

    /** The form with three captured values. */
    constructor(owner: Any?, first: Any?, second: Any?, third: Any?, continuation: Any?, kind: Int) : this(kind, owner, first, second, continuation) {
        this.third = third
    }

    /** The third captured value, where the block has one. */
    var third: Any? = null

    /** The form with only the view model. */
    constructor(owner: Any?, continuation: Any?, kind: Int) : this(kind, owner, null, null, continuation)

    /** Adds a selection to the bet slip; [source] says where it was picked ("TICKET" from a ticket's details). */
    constructor(selectionId: String, viewModel: TicketViewModel, source: String?, continuation: Any?) :
        this(ADD_SELECTION, viewModel, selectionId, source, continuation)

    /** Searches the tickets for [query] from page [page]. */
    constructor(viewModel: TicketViewModel, page: Int, query: String, continuation: Any?) :
        this(SEARCH_PAGE, viewModel, query, page, continuation)

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            // Sends the status the Sumsub SDK ended with; the status the server now holds goes to loadingState.
            5 -> {
                val viewModel = owner as AccountViewModel
                LiveDataUtils.postResult(viewModel.sessionUseCase.updateVerificationStatus(first as String), viewModel.loadingState)
            }
            // Changes the signed-in account's password (old, new, repeated); the result goes to changePasswordResult.
            6 -> {
                val viewModel = owner as MainViewModel
                val value = be.evvaria.meridianbet.core.usecase.model.ChangePasswordValue(first as String, second as String, third as String)
                LiveDataUtils.postResult(viewModel.passwordUseCase.changePassword(value), viewModel.changePasswordResult)
            }
            // Searches the tickets for the typed text.
            7 -> {
                val viewModel = owner as TicketViewModel
                LiveDataUtils.postResult(viewModel.keyUseCase.searchTickets(first as String), viewModel.ticketsLiveData)
            }
            // Sets the bet slip stake to a copied ticket's payin (null keeps the current stake) and posts it.
            9 -> {
                val viewModel = owner as TicketViewModel
                LiveDataUtils.postResult(viewModel.updateStakeUseCase.updateStake((first as Number?)?.toDouble()), viewModel.stakeValueLiveData)
            }
            // Loads the payment result for the latest input.
            12 -> {
                val viewModel = owner as PaymentViewModel
                (scope as LiveDataScope<Any?>).emit(viewModel.paymentRepository.execute())
            }
            ADD_SELECTION -> {
                val viewModel = owner as TicketViewModel
                val selection = viewModel.placeBetUseCase.addSelection(AddSelectionValue((first as String).toLong(), second))
                LiveDataUtils.postResult(selection, viewModel.pendingStatus)
            }
            SEARCH_PAGE -> {
                val viewModel = owner as TicketViewModel
                LiveDataUtils.postResult(viewModel.keyUseCase.searchTickets(first as String, second as Int), viewModel.ticketsLiveData)
            }
            else -> throw IllegalStateException("SuspendBlock has no block $kind")
        }
    }

    companion object {
        const val ADD_SELECTION = 100
        const val SEARCH_PAGE = 101
    }
}
