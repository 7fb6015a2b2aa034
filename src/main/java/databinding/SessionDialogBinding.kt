package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_bottom_choose_bank.xml: the choose-bank sheet: its header and the list of banks. */
class SessionDialogBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val textViewHeader: TextView,
    @JvmField val recyclerViewBanks: RecyclerView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SessionDialogBinding {
            val root = inflater.inflate(R.layout.dialog_bottom_choose_bank, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): SessionDialogBinding {
            var id = 0
            run {
                id = R.id.text_view_header
                val textViewHeader = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.recycler_view_banks
                val recyclerViewBanks = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
                return SessionDialogBinding(view as LinearLayout, textViewHeader, recyclerViewBanks)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
