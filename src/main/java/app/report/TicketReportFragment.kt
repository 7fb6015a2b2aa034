package app.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.viewmodel2.TicketViewModel3
import co.codemind.meridianbet.jogabets.R

/** Ticket report shown in the right drawer. */
class TicketReportFragment : Fragment(R.layout.fragment_ticket_report) {
    val reportViewModelLazy: Lazy<TicketViewModel3> = viewModels()
}
