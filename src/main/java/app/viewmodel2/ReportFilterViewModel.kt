package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.BetRepository
import domain.OddsRepository
import be.evvaria.meridianbet.core.modelui.ReportFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.LiveDataUtils
import resource.Success
import java.util.Date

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

    /** The same filter, under the name the ticket history's click listeners read it by. */
    @JvmField
    val filter: ReportFilter = reportFilter

    /**
     * Filled by loadTicketReport for types other than 0 and 1.
     */
    val ticketReportResult = MutableLiveData<Any>()
    val betsResult = MutableLiveData<Any>()
    val gamesResult = MutableLiveData<Any>()

    /** The ticket statuses and funds the filter has chosen. */
    fun getFilter(): Map<String, List<String>> = mapOf("statuses" to reportFilter.statuses, "funds" to reportFilter.funds)

    /**
     * Loads the ticket history from [from] to [to] with the chosen statuses and funds ([filter], as
     * [getFilter] gives it) into [ticketReportResult] (report type 2); [refresh] first posts the
     * loading state. [page] is the history's page, the first being 0.
     */
    fun makeRequest(refresh: Boolean, page: Int, from: Date, to: Date, filter: Map<String, List<String>>) {
        reportFilter.from = from
        reportFilter.to = to
        if (refresh) LiveDataUtils.setResult(Success(null, true), ticketReportResult)
        viewModelScope.launch(Dispatchers.IO, block = TicketReportLoader(this, null, 2))
    }
}
