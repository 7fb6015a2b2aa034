package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout widget_payout_retail_ticket_confirm.xml: the six-digit code field and confirm button of the retail ticket payout. */
class PayoutRetailTicketConfirmBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val editTextCode: EditText,
    @JvmField val confirmButton: Button
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PayoutRetailTicketConfirmBinding {
            val root = inflater.inflate(R.layout.widget_payout_retail_ticket_confirm, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): PayoutRetailTicketConfirmBinding {
            val editTextCode = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_code)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit_text_code))
            val confirmButton = ViewBindings.findChildViewById<Button>(view, R.id.confirm_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.confirm_button))
            return PayoutRetailTicketConfirmBinding(view as LinearLayout, editTextCode, confirmButton)
        }
    }
}
