package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout sheet_create_bank_account.xml: the add-bank-account form: bank, account number (the bank's code, the number, the control number), name. */
class CreateBankAccountBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val titleText: TextView,
    @JvmField val bankButton: TextView,
    @JvmField val prefixText: TextView,
    @JvmField val accountNumberInput: EditText,
    @JvmField val controlNumberInput: EditText,
    @JvmField val accountNameInput: EditText,
    @JvmField val errorText: TextView,
    @JvmField val saveButton: Button,
    @JvmField val cancelButton: Button
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CreateBankAccountBinding {
            val root = inflater.inflate(R.layout.sheet_create_bank_account, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): CreateBankAccountBinding {
            var id = 0
            run {
                id = R.id.title_text
                val titleText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.bank_button
                val bankButton = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.prefix_text
                val prefixText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.account_number_input
                val accountNumberInput = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
                id = R.id.control_number_input
                val controlNumberInput = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
                id = R.id.account_name_input
                val accountNameInput = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
                id = R.id.error_text
                val errorText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.save_button
                val saveButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                id = R.id.cancel_button
                val cancelButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                return CreateBankAccountBinding(view as LinearLayout, titleText, bankButton, prefixText, accountNumberInput, controlNumberInput, accountNameInput, errorText, saveButton, cancelButton)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
