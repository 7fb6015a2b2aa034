/*
 * Runs one bet-slip coroutine action on a TicketViewModel, picked by the integer kind and applied
 * to one selection id string. Kind 0 adds the selection, 3 loads a ticket, 4 removes a ticket
 * item, 1 and 2 pass the id to view model executors, and any other value updates a bunker status.
 * Kinds 0, 4 and the default parse the id with toLong, so a non-numeric id throws
 * NumberFormatException there.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.usecase.model.AddSelectionValue
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketItemFromBetSlipValue
import be.evvaria.meridianbet.core.usecase.model.UpdateBunkerStatusValue
import resource.CredentialNotAvailable
import resource.Event
import resource.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pelladex.PellaDexSelections as SelectionStore
import app.livedata.LiveDataUtils

class BetSlipSuspendLambda(
    private val viewModel: TicketViewModel,
    private val kind: Int,
    private val selectionId: String
) {
    /**
     * Sets kind to 0, so an instance built this way always takes the add-selection branch.
     */
    constructor(selectionId: String, viewModel: TicketViewModel) : this(viewModel, 0, selectionId)

    suspend fun invokeSuspend() {
        when (kind) {
            0 -> {
                val pendingStatus = viewModel.pendingStatus
                // Membership in the shared selection id set picks the source: placeBetUseCase for
                // listed ids, otherwise the repository with an extra true argument; both results
                // go to pendingStatus.
                val isSport = selectionId in SelectionStore.selectionIds
                if (isSport) {
                    val selection = viewModel.placeBetUseCase.addSelection(AddSelectionValue(selectionId.toLong(), null))
                    LiveDataUtils.postResult(selection, pendingStatus)
                    return
                } else {
                    val selection = viewModel.repository.addSelection(AddSelectionValue(selectionId.toLong(), null, true))
                    LiveDataUtils.postResult(selection, pendingStatus)
                    return
                }
            }
            1 -> {
                viewModel.profileFlow.execute(selectionId)
            }
            2 -> {
                viewModel.currencyFormatter.execute(selectionId)
            }
            3 -> {
                val tagLiveData = viewModel.tagLiveData
                val result = viewModel.keyMapper.getTicket(selectionId)
                // Only Success and CredentialNotAvailable post to tagLiveData; any other result
                // type posts nothing.
                if (result is Success<*>) {
                    val event = Event(Success(Unit))
                    tagLiveData.postValue(event)
                    val value = result.data

                    // Null data gives a null payin that is still passed on, while non-null data of
                    // another type throws ClassCastException here.
                    val ticket = value as TicketUI?
                    val payin = ticket?.payin
                    val modelScope = viewModel.viewModelScope
                    // The follow-up runs as a separate viewModelScope coroutine on Dispatchers.IO,
                    // so this branch returns without waiting for it.
                    modelScope.launch(
                        Dispatchers.IO,
                        block = SuspendBlock(viewModel, payin, null, 9)
                    )
                } else if (result is CredentialNotAvailable) {
                    tagLiveData.postValue(
                        Event(
                            CredentialNotAvailable(
                                result.error
                            )
                        )
                    )
                }
            }
            4 -> {
                val ids = viewModel.cancelTicketUseCase.removeTicketItem(RemoveTicketItemFromBetSlipValue(selectionId.toLong()))
                viewModel.stakeLiveData.postValue(Event(ids))
                viewModel.handleAction(null)
            }
            else -> {
                viewModel.oddsFormatter.updateBunkerStatus(UpdateBunkerStatusValue(selectionId.toLong()))
            }
        }

    }
}
