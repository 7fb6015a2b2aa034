package app.report

import androidx.fragment.app.Fragment
import co.codemind.meridianbet.jogabets.R

/** Ticket report shown in the right drawer. */
class TicketReportFragment : Fragment(R.layout.fragment_ticket_report)
