package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout bank_accounts.xml: the player's bank accounts, the empty note, the add button and the upload progress. */
class BankAccountsBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val titleText: TextView,
    @JvmField val accountsList: RecyclerView,
    @JvmField val accountsGroup: Group,
    @JvmField val emptyGroup: Group,
    @JvmField val emptyText: TextView,
    @JvmField val addButton: Button,
    @JvmField val closeButton: Button,
    @JvmField val progressBar: ProgressBar
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): BankAccountsBinding {
            val root = inflater.inflate(R.layout.bank_accounts, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): BankAccountsBinding {
            var id = 0
            run {
                id = R.id.title_text
                val titleText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.accounts_list
                val accountsList = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
                id = R.id.accounts_group
                val accountsGroup = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
                id = R.id.empty_group
                val emptyGroup = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
                id = R.id.empty_text
                val emptyText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.add_button
                val addButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                id = R.id.close_button
                val closeButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                id = R.id.progress_bar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
                return BankAccountsBinding(view as ConstraintLayout, titleText, accountsList, accountsGroup, emptyGroup, emptyText, addButton, closeButton, progressBar)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
