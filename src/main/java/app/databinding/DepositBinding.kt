package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_deposit.xml: the deposit methods to choose from, with the balance and a close button. */
class DepositBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val titleText: TextView,
    @JvmField val balanceText: TextView,
    @JvmField val chooseText: TextView,
    @JvmField val emptyText: TextView,
    @JvmField val methodsList: RecyclerView,
    @JvmField val closeButton: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): DepositBinding {
            val root = inflater.inflate(R.layout.dialog_deposit, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): DepositBinding {
            var id = 0
            run {
                id = R.id.title_text
                val titleText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.balance_text
                val balanceText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.choose_text
                val chooseText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.empty_text
                val emptyText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.methods_list
                val methodsList = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
                id = R.id.close_button
                val closeButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                return DepositBinding(view as LinearLayout, titleText, balanceText, chooseText, emptyText, methodsList, closeButton)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
