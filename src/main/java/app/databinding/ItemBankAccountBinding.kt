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

/** View binding of layout item_bank_account.xml: one bank account of the list: name, number, primary mark, document status, upload and delete. */
class ItemBankAccountBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val nameText: TextView,
    @JvmField val numberText: TextView,
    @JvmField val primaryText: TextView,
    @JvmField val statusText: TextView,
    @JvmField val uploadButton: Button,
    @JvmField val deleteButton: Button
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemBankAccountBinding {
            val root = inflater.inflate(R.layout.item_bank_account, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): ItemBankAccountBinding {
            var id = 0
            run {
                id = R.id.name_text
                val nameText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.number_text
                val numberText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.primary_text
                val primaryText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.status_text
                val statusText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.upload_button
                val uploadButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                id = R.id.delete_button
                val deleteButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                return ItemBankAccountBinding(view as LinearLayout, nameText, numberText, primaryText, statusText, uploadButton, deleteButton)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
