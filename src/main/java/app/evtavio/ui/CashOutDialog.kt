package app.evtavio.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.model.ErrorModel
import app.viewmodel2.TicketViewModel
import be.evvaria.meridianbet.core.modelui.TicketUI
import co.codemind.meridianbet.jogabets.R
import com.google.gson.JsonObject
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import java.util.Locale

/**
 * Cash-out of one ticket ([ticket]): shows what the ticket is worth now, cashes it out in full for
 * that amount (a value that moved meanwhile is shown and offered again) and sets an automatic
 * cash-out amount. [onResult] gets the cashed-out ticket.
 */
class CashOutDialog : LegacyHost() {

    @JvmField var ticket: TicketUI? = null
    @JvmField var onResult: ((Any?) -> Any?)? = null

    val ticketViewModel: TicketViewModel by viewModels()

    /** The value offered, in cents. */
    private var amount = -1L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_cash_out, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ticketId = ticket?.ticketId ?: return dismiss()
        val vm = ticketViewModel
        val cashOut = ViewCompat.requireViewById<Button>(view, R.id.cash_out_button)
        cashOut.setOnClickListener { if (amount >= 0) vm.cashOut(ticketId.toLong(), amount, false) }
        ViewCompat.requireViewById<Button>(view, R.id.cash_out_auto_button).setOnClickListener {
            ViewCompat.requireViewById<EditText>(view, R.id.cash_out_auto_amount).text.toString().toDoubleOrNull()?.let { vm.addAutoCashout(ticketId, it) }
        }
        vm.cashOutValueLiveData.observe(viewLifecycleOwner) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is Success<*> -> offer((result.data as JsonObject).get("amount").asLong)
                is CredentialNotAvailable -> { cashOut.isEnabled = false; message(result) }
                else -> Unit
            }
        }
        vm.cashOutResultLiveData.observe(viewLifecycleOwner) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is Success<*> -> {
                    cashOut.isEnabled = false
                    ViewCompat.requireViewById<TextView>(view, R.id.cash_out_message).text = getString(R.string.cash_out_done, money(amount))
                    onResult?.invoke(result.data)
                }
                is CredentialNotAvailable -> {
                    val error = result.reason as? ErrorModel
                    // The value moved: the new one is offered.
                    if (error?.errorCode == "CASH_OUT_AMOUNT_CHANGED") offer((error.details as Number).toLong())
                    message(result)
                }
                else -> Unit
            }
        }
        vm.pdfLiveData.observe(viewLifecycleOwner) { result ->
            if (result is Success<*> && !result.loading) {
                ViewCompat.requireViewById<TextView>(view, R.id.cash_out_message).text =
                    getString(R.string.cash_out_auto_done, ViewCompat.requireViewById<EditText>(view, R.id.cash_out_auto_amount).text.toString())
            } else if (result is CredentialNotAvailable) {
                message(result)
            }
        }
        vm.loadCashOutValue(ticketId)
    }

    private fun offer(cents: Long) {
        amount = cents
        ViewCompat.requireViewById<Button>(requireView(), R.id.cash_out_button).text = getString(R.string.cash_out_value, money(cents))
    }

    private fun message(result: Resource<*>) {
        val reason = (result as CredentialNotAvailable).reason
        ViewCompat.requireViewById<TextView>(requireView(), R.id.cash_out_message).text =
            (reason as? ErrorModel)?.message ?: (reason as? Throwable)?.message ?: reason.toString()
    }

    private fun money(cents: Long) = String.format(Locale.US, "%.2f", cents / 100.0)
}
