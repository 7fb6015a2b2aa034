package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout item_payment_method.xml: one payment method of a list: its name and amount limits. */
class ItemPaymentMethodBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val nameText: TextView,
    @JvmField val limitsText: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemPaymentMethodBinding {
            val root = inflater.inflate(R.layout.item_payment_method, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): ItemPaymentMethodBinding {
            var id = 0
            run {
                id = R.id.name_text
                val nameText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.limits_text
                val limitsText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                return ItemPaymentMethodBinding(view as LinearLayout, nameText, limitsText)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
