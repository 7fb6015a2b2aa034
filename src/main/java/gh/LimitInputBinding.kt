package gh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout widget_limit_input.xml: the amount field of one transaction limit. */
class LimitInputBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val amountInput: EditText
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): LimitInputBinding {
            val root = inflater.inflate(R.layout.widget_limit_input, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): LimitInputBinding {
            val amountInput = ViewBindings.findChildViewById<EditText>(view, R.id.amount_input)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.amount_input))
            return LimitInputBinding(view as LinearLayout, amountInput)
        }
    }
}
