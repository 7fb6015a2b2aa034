/*
 * Fetches by type and binds the result into one of the ticket view model's live data.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.modelui.ReportFilter
import app.livedata.LiveDataUtils as ResultBinder

suspend fun loadEvtaVioFilter(type: Int, vm: TicketViewModel, value: Int) = when (type) {
    // Type 0 builds its request from a fresh ReportFilter.
    0 -> ResultBinder.bind(vm.eventTracker.fetch(ReportFilter().getEvtaVioFilter(value)), vm.dateLiveData)
    else -> ResultBinder.bind(vm.peldaRelUseCase.fetch(value), vm.cashOutLiveData)
}
