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

/** View binding of layout dialog_paysafe.xml: the Paysafe card form: amount, the form's rows, the countries to pick, error, pay and close. */
class PaysafeBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val titleText: TextView,
    @JvmField val amountText: TextView,
    @JvmField val rowsContainer: LinearLayout,
    @JvmField val countriesList: RecyclerView,
    @JvmField val errorText: TextView,
    @JvmField val payButton: Button,
    @JvmField val closeButton: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PaysafeBinding {
            val root = inflater.inflate(R.layout.dialog_paysafe, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): PaysafeBinding {
            var id = 0
            run {
                id = R.id.title_text
                val titleText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.amount_text
                val amountText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.rows_container
                val rowsContainer = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
                id = R.id.countries_list
                val countriesList = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
                id = R.id.error_text
                val errorText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.pay_button
                val payButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                id = R.id.close_button
                val closeButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                return PaysafeBinding(view as LinearLayout, titleText, amountText, rowsContainer, countriesList, errorText, payButton, closeButton)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
