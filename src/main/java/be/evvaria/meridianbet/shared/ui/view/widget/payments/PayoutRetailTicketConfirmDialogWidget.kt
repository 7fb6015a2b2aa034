package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import bindings.PayoutRetailTicketConfirmBinding

/** Dialog asking for the six-digit code that pays out the retail ticket [ticketCode]; the confirmation goes to [onConfirm]. */
class PayoutRetailTicketConfirmDialogWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding = PayoutRetailTicketConfirmBinding.inflate(LayoutInflater.from(context), this, true)

    /** The ticket the payout is for; an empty id closes the dialog. */
    var ticket: String = ""
        set(code) {
            field = code
            binding.editTextCode.setText("")
            if (code.isEmpty()) visibility = GONE
        }

    val ticketCode: String get() = ticket

    var onConfirm: ((Any) -> Unit)? = null

    val input: EditText get() = binding.editTextCode

    init {
        // Six digits enable the confirmation, which hands the ticket and the code to [onConfirm].
        binding.editTextCode.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: android.text.Editable?) = setLoading(false)
        })
        binding.confirmButton.setOnClickListener {
            setLoading(true)
            onConfirm?.invoke(app.payments.PayoutRetailTicketEvent(ticket, binding.editTextCode.text.toString()))
        }
    }

    /** Shows the payout dialog only for a ticket that can be paid out. */
    fun showPayout(show: Boolean) {
        visibility = if (show) VISIBLE else GONE
    }

    /** While loading, the code can't be edited or confirmed again. */
    fun setLoading(loading: Boolean) {
        binding.editTextCode.isEnabled = !loading
        binding.confirmButton.isEnabled = !loading && binding.editTextCode.text.length == CODE_LENGTH
    }

    private companion object {
        const val CODE_LENGTH = 6
    }
}
