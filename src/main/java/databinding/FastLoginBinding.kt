package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/**
 * View binding of layout fast_login.xml: the fast-login account chooser. The bank accounts dialog
 * (app.ui.dialog.BankAccountDialogFragment) has the same layout and names its views by their role
 * there (the members below), and shows the progress bar while its request runs.
 */
class FastLoginBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val accountList: RecyclerView,
    @JvmField val areYouSureText: TextView,
    @JvmField val cancelButton: Button,
    @JvmField val chooseButton: Button,
    @JvmField val chooseLayout: LinearLayout,
    @JvmField val deleteAccountText: TextView,
    @JvmField val deleteLayout: LinearLayout,
    @JvmField val descriptionText: TextView,
    @JvmField val selectedAccountText: TextView,
    @JvmField val subtitleText: TextView,
    @JvmField val titleText: TextView,
    @JvmField val progressBar: ProgressBar
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    val textViewTitle: TextView get() = titleText
    val textViewBankAccounts: TextView get() = subtitleText
    val textViewDescription: TextView get() = descriptionText
    val layoutAccounts: LinearLayout get() = chooseLayout
    val recyclerViewAccounts: RecyclerView get() = accountList
    val textViewDeleteAccount: TextView get() = deleteAccountText
    val layoutConfirm: LinearLayout get() = deleteLayout
    val textViewAreYouSure: TextView get() = areYouSureText
    val textViewAccountNumber: TextView get() = selectedAccountText
    val buttonApprove: Button get() = chooseButton
    val buttonCancel: Button get() = cancelButton

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FastLoginBinding {
            val root = inflater.inflate(R.layout.fast_login, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): FastLoginBinding {
            var id: Int
            id = R.id.account_list
            val accountList = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (accountList != null) {
                id = R.id.are_you_sure_text
                val areYouSureText = ViewBindings.findChildViewById<TextView>(view, id)
                if (areYouSureText != null) {
                    id = R.id.cancel_button
                    val cancelButton = ViewBindings.findChildViewById<Button>(view, id)
                    if (cancelButton != null) {
                        id = R.id.choose_button
                        val chooseButton = ViewBindings.findChildViewById<Button>(view, id)
                        if (chooseButton != null) {
                            id = R.id.choose_layout
                            val chooseLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
                            if (chooseLayout != null) {
                                id = R.id.delete_account_text
                                val deleteAccountText = ViewBindings.findChildViewById<TextView>(view, id)
                                if (deleteAccountText != null) {
                                    id = R.id.delete_layout
                                    val deleteLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                    if (deleteLayout != null) {
                                        id = R.id.description_text
                                        val descriptionText = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (descriptionText != null) {
                                            id = R.id.selected_account_text
                                            val selectedAccountText = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (selectedAccountText != null) {
                                                id = R.id.subtitle_text
                                                val subtitleText = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (subtitleText != null) {
                                                    id = R.id.title_text
                                                    val titleText = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (titleText != null) {
                                                        id = R.id.progress_bar
                                                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
                                                        if (progressBar != null) {
                                                            return FastLoginBinding(view as LinearLayout, accountList, areYouSureText, cancelButton, chooseButton, chooseLayout, deleteAccountText, deleteLayout, descriptionText, selectedAccountText, subtitleText, titleText, progressBar)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
