/*
 * Sends an amount update and posts the result to a LiveData, with mode choosing the owner. Mode 0
 * casts owner to TicketViewModel and writes to stakeLiveData; any other mode casts it to
 * MainViewModel and writes to settingsLiveData. As a suspend (CoroutineScope) -> Unit it can be
 * handed to launch, and invoke ignores the scope.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import be.evvaria.meridianbet.core.usecase.model.UpdateSettingsValue
import be.evvaria.meridianbet.core.usecase.model.UpdateTicketPayinMethodValue
import app.livedata.LiveDataUtils
import resource.Event
import resource.Success as Loading

class UpdateCoroutine(
    private val owner: ViewModel,
    private val amount: Double,
    private val mode: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * This constructor ignores the continuation and builds the same object as the primary one.
     */
    constructor(owner: ViewModel, amount: Double, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(owner, amount, mode)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        when (mode) {
            0 -> {
                // An owner whose class does not match the mode throws ClassCastException here.
                // Only mode 0 posts a loading event before its request.
                val ticketViewModel = owner as TicketViewModel
                ticketViewModel.stakeLiveData.postValue(
                    Event(
                        Loading(null, true)
                    )
                )
                LiveDataUtils.setResult(
                    ticketViewModel.updateStakeUseCase.updatePayinMethod(
                        UpdateTicketPayinMethodValue(amount)
                    ),
                    ticketViewModel.stakeLiveData
                )
            }
            else -> {
                val mainViewModel = owner as MainViewModel
                LiveDataUtils.setResult(
                    mainViewModel.verificationUseCase.updateSettings(
                        UpdateSettingsValue(amount)
                    ),
                    mainViewModel.settingsLiveData
                )
            }
        }
    }
}
