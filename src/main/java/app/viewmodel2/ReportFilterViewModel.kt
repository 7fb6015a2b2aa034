package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coroutines.BetRepository
import domain.OddsRepository
import be.evvaria.meridianbet.core.modelui.ReportFilter

class ReportFilterViewModel(
                            val fetchReportUseCase: BetRepository,
                            val fetchTicketsUseCase: OddsRepository,
                            val fetchBetsUseCase: OddsRepository
) : ViewModel() {

    /**
     * One filter per view model; its request is read on every load, so changes apply to the next
     * fetch.
     */
    val reportFilter: ReportFilter = ReportFilter()
    /**
     * Filled by loadTicketReport for types other than 0 and 1.
     */
    val ticketReportResult = MutableLiveData<Any>()
    val betsResult = MutableLiveData<Any>()
    val gamesResult = MutableLiveData<Any>()

}
