package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout sheet_choose_bank_account.xml: the sheet that makes a bank account the primary one. */
class ChooseBankAccountSheetBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val titleText: TextView,
    @JvmField val accountText: TextView,
    @JvmField val primaryButton: Button,
    @JvmField val cancelButton: Button
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ChooseBankAccountSheetBinding {
            val root = inflater.inflate(R.layout.sheet_choose_bank_account, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): ChooseBankAccountSheetBinding {
            var id = 0
            run {
                id = R.id.title_text
                val titleText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.account_text
                val accountText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.primary_button
                val primaryButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                id = R.id.cancel_button
                val cancelButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                return ChooseBankAccountSheetBinding(view as LinearLayout, titleText, accountText, primaryButton, cancelButton)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
