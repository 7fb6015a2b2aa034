package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import co.codemind.meridianbet.jogabets.R

/** View binding of layout system_bet.xml: the system bet rows of the bet slip and the total stake input. */
class SystemBetBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val systemRecyclerView: RecyclerView,
    @JvmField val amountInput: DefaultEditTextWidget
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SystemBetBinding {
            val root = inflater.inflate(R.layout.system_bet, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): SystemBetBinding {
            val systemRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.system_recycler_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.system_recycler_view))
            val amountInput = ViewBindings.findChildViewById<DefaultEditTextWidget>(view, R.id.amount_input)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.amount_input))
            return SystemBetBinding(view as LinearLayout, systemRecyclerView, amountInput)
        }
    }
}
