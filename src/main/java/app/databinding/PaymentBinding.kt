package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WithdrawAutocompleteTextViewWidget
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_payment.xml: the payment form of one method (title, balance, amount section, bet shop, error, pay and close). */
class PaymentBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val titleText: TextView,
    @JvmField val balanceText: TextView,
    @JvmField val amountSection: SelectionGroupPlaceholderBinding,
    @JvmField val betShopInput: WithdrawAutocompleteTextViewWidget,
    @JvmField val errorText: TextView,
    @JvmField val submitButton: Button,
    @JvmField val closeButton: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PaymentBinding {
            val root = inflater.inflate(R.layout.dialog_payment, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): PaymentBinding {
            var id = 0
            run {
                id = R.id.title_text
                val titleText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.balance_text
                val balanceText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.amount_section
                val amountSection = ViewBindings.findChildViewById<View>(view, id) ?: return@run
                id = R.id.bet_shop_input
                val betShopInput = ViewBindings.findChildViewById<WithdrawAutocompleteTextViewWidget>(view, id) ?: return@run
                id = R.id.error_text
                val errorText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.submit_button
                val submitButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                id = R.id.close_button
                val closeButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                return PaymentBinding(view as LinearLayout, titleText, balanceText, SelectionGroupPlaceholderBinding.bind(amountSection),
                    betShopInput, errorText, submitButton, closeButton)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
