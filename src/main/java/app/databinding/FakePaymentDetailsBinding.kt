package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout fragment_fake_payment_details.xml: a withdrawal's form (balance, bank account, amount). */
class FakePaymentDetailsBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val header: HeaderBinding,
    @JvmField val amountInput: EditText,
    @JvmField val balanceText: TextView,
    @JvmField val bankAccountTitle: TextView,
    @JvmField val bankAccounts: RadioGroup,
    @JvmField val errorText: TextView,
    @JvmField val limitsText: TextView,
    @JvmField val maxButton: Button,
    @JvmField val progressBar: ProgressBar,
    @JvmField val submitButton: Button
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): FakePaymentDetailsBinding {
            val root = inflater.inflate(R.layout.fragment_fake_payment_details, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): FakePaymentDetailsBinding {
            val headerView = ViewBindings.findChildViewById<View>(view, R.id.header) ?: throw missing(view, R.id.header)
            val header = HeaderBinding.bind(headerView)
            val amountInput = ViewBindings.findChildViewById<EditText>(view, R.id.amount_input) ?: throw missing(view, R.id.amount_input)
            val balanceText = ViewBindings.findChildViewById<TextView>(view, R.id.balance_text) ?: throw missing(view, R.id.balance_text)
            val bankAccountTitle = ViewBindings.findChildViewById<TextView>(view, R.id.bank_account_title) ?: throw missing(view, R.id.bank_account_title)
            val bankAccounts = ViewBindings.findChildViewById<RadioGroup>(view, R.id.bank_accounts) ?: throw missing(view, R.id.bank_accounts)
            val errorText = ViewBindings.findChildViewById<TextView>(view, R.id.error_text) ?: throw missing(view, R.id.error_text)
            val limitsText = ViewBindings.findChildViewById<TextView>(view, R.id.limits_text) ?: throw missing(view, R.id.limits_text)
            val maxButton = ViewBindings.findChildViewById<Button>(view, R.id.max_button) ?: throw missing(view, R.id.max_button)
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar) ?: throw missing(view, R.id.progress_bar)
            val submitButton = ViewBindings.findChildViewById<Button>(view, R.id.submit_button) ?: throw missing(view, R.id.submit_button)
            return FakePaymentDetailsBinding(view as LinearLayout, header, amountInput, balanceText, bankAccountTitle, bankAccounts, errorText, limitsText, maxButton, progressBar, submitButton)
        }

        private fun missing(view: View, id: Int) = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
