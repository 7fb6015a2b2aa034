/*
 * Single callback class whose type picks how a PayoutRetailTicketDialog reacts to a navigation
 * action, a loaded ticket, a load error, a payout result, a payout error or a scanned code. The
 * ticket id kept in confirmWidget links the branches: loading a ticket stores the id, and a
 * successful payout reloads that ticket and then clears it.
 */
package app.ui

import android.view.View
import be.evvaria.meridianbet.ui.HomeActivity
import app.results.AuthResult
import app.ticket.OpenScreenAction
import app.ticket.TicketAction
import tickets.LimitAdapter as TicketAdapter
import views.ViewUtils
import be.evvaria.meridianbet.core.modelui.PayoutRetailTicketUI
import be.evvaria.meridianbet.core.modelui.TicketUI

class TicketEventHandler(
    @JvmField val fragment: PayoutRetailTicketDialog,
    @JvmField val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val action = value as TicketAction
                // Actions other than OpenScreenAction are ignored.
                if (action is OpenScreenAction) {
                    fragment.navigator.navigate(action.destination, false, null, true)
                }
            }
            1 -> {
                val ticket = value as TicketUI?
                val fragment = this.fragment
                if (ticket != null) {
                    val adapter = fragment.binding.ticketList.adapter as? TicketAdapter
                    adapter?.submitList(listOf(ticket))
                    // The payout control is offered only for a ticket whose status is exactly
                    // "WINNER".
                    fragment.binding.confirmWidget.showPayout(ticket.status == "WINNER")
                    fragment.binding.confirmWidget.ticket = ticket.ticketId
                }
                // The search controls are reset whether or not a ticket came back, so a null
                // result still ends the loading state.
                val binding = fragment.binding
                binding.progressBar.visibility = View.INVISIBLE
                ViewUtils.setVisibleOrInvisible(binding.searchButton, true)
                binding.ticketInput.setText("")
            }
            2 -> {
                val error = value as AuthResult
                val fragment = this.fragment
                val binding = fragment.binding
                binding.progressBar.visibility = View.INVISIBLE
                ViewUtils.setVisibleOrInvisible(binding.searchButton, true)
                binding.ticketInput.setText("")
                fragment.showError(error)
            }
            3 -> {
                val payout = value as PayoutRetailTicketUI?
                if (payout != null) {
                    val message = payout.message
                    val fragment = this.fragment
                    fragment.showMessage(message, false)
                    // The reload reads the stored ticket id before the next lines clear it;
                    // swapping the order would reload with an empty id.
                    fragment.viewModel.loadTicket(fragment.binding.confirmWidget.ticket)
                    fragment.binding.confirmWidget.showPayout(false)
                    fragment.binding.confirmWidget.ticket = ""
                }
            }
            4 -> {
                val error = value as AuthResult
                val fragment = this.fragment
                // A failed payout only stops the widget's loading and clears its input; the stored
                // ticket id and the payout control stay as they were.
                fragment.binding.confirmWidget.setLoading(false)
                fragment.binding.confirmWidget.input.setText("")
                fragment.showError(error)
            }
            else -> {
                val code = value as String?
                val fragment = this.fragment
                if (code != null) {
                    val binding = fragment.binding
                    ViewUtils.setVisibleOrInvisible(binding.progressBar, true)
                    binding.scanButton.visibility = View.INVISIBLE
                    binding.searchButton.visibility = View.INVISIBLE
                    (fragment.activity as? HomeActivity)?.hideKeyboard(binding.ticketInput)
                    fragment.viewModel.loadTicket(code)
                }
                // The scanned code is reset to null after every call, including a null one, which
                // this branch skips apart from this reset.
                fragment.scannerViewModel.setScannedCode(null)
            }
        }
    }
}
