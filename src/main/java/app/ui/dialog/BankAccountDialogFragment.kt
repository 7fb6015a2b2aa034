/*
 * Shows a bank-account dialog that switches between a list of accounts and a confirm panel for one
 * chosen account. Button clicks go to DialogButtonClickListener, which reads selectedAccount,
 * savedAccount and the list adapter's selection back from this fragment and then calls the view
 * model. View-model results return through BankAccountDialogCallback instances told apart by an
 * integer kind. bindAccount and setLoading touch binding, so they may run only after onCreateView
 * has set it.
 */
package app.ui.dialog

import base.BaseFragment
import adapters.BankAccountAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel2.VerificationDocumentViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import databinding.FastLoginBinding
import extensions.setShown
import app.extensions.setVisible
import formatting.TextFormatter
import observers.observeViewWithProgressBar

class BankAccountDialogFragment: BaseFragment() {

    lateinit var binding: FastLoginBinding
    val viewModel by viewModels<VerificationDocumentViewModel>()
    /**
     * Compared by bankAccountId with the list adapter's selection; this decides whether Approve is
     * enabled and whether a create request is sent.
     */
    var savedAccount: BankAccountUI? = null
    /**
     * Non-null puts the dialog in confirm mode, where Approve deletes this account instead of
     * creating one.
     */
    var selectedAccount: BankAccountUI? = null
    var holdDuration: app.ui.DialogLambda? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FastLoginBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Texts are looked up through the translation formatter
        val translate = { id: Int -> TextFormatter.formatText(id, context) }
        binding.textViewBankAccounts.text = translate(R.string.ba_bank_accounts)
        binding.textViewTitle.text = translate(R.string.ba_bank_accounts_title)
        binding.textViewDescription.text = translate(R.string.ba_bank_accounts_desc)
        binding.buttonApprove.text = translate(R.string.bank_account_approve)
        binding.buttonCancel.text = translate(R.string.bank_account_cancel)
        binding.textViewDeleteAccount.text = translate(R.string.ba_delete_account)
        binding.textViewAreYouSure.text = translate(R.string.ba_are_you_sure)
        binding.buttonCancel.setOnClickListener(DialogButtonClickListener(this, 0))
        binding.buttonApprove.setOnClickListener(DialogButtonClickListener(this, 1))
        viewModel.apply {
            observeViewWithProgressBar(documentsResult, BankAccountDialogCallback(this@BankAccountDialogFragment, 0))
            // Each observed LiveData gets its own callback kinds, so the shared callback class can
            // tell which source and which outcome fired.
            observeViewWithProgressBar(uploadStatusLiveData, BankAccountDialogCallback(this@BankAccountDialogFragment, 1), BankAccountDialogCallback(this@BankAccountDialogFragment, 2))
            observeViewWithProgressBar(bankAccountsLiveData, BankAccountDialogCallback(this@BankAccountDialogFragment, 3), BankAccountDialogCallback(this@BankAccountDialogFragment, 4))
        }
        // Runs after the observers are registered, so the first mode follows whatever
        // selectedAccount held before the view existed; null shows the list.
        bindAccount(selectedAccount)
    }
    fun bindAccount(account: BankAccountUI?) {
        binding.textViewAccountNumber.text = "(${account?.bankAccountNumber})?"
        selectedAccount = account
        binding.layoutConfirm.setVisible(account != null)
        binding.layoutAccounts.setVisible(account == null)
        // In list mode Approve is enabled only when the ids differ. For example, saved id 5 with
        // selected id 5 disables it, and selected id 7 enables it. With no saved account and no
        // selection, both sides are null, so it stays disabled.
        binding.buttonApprove.isEnabled = if (account != null) true else savedAccount?.bankAccountId != ((binding.recyclerViewAccounts as RecyclerView).adapter as BankAccountAdapter?)?.selectedAccount?.bankAccountId
    }
    /**
     * Hides both buttons while a request runs so no second click can start another; the click
     * listener turns this on before it deletes or submits.
     */
    fun setLoading(isLoading: Boolean) {
        binding.progressBar.setShown(isLoading)
        binding.buttonCancel.setShown(!isLoading)
        binding.buttonApprove.setShown(!isLoading)
    }
}
