package app.ui

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.bank.BankAccountAdapter
import app.bank.BankEvent
import app.databinding.BankAccountsBinding
import app.extensions.setVisible
import app.files.DocumentPayload
import app.ui.dialog.BankAccountDialogFragment
import app.viewmodel2.VerificationDocumentViewModel
import base.BaseFragment
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import observers.observeViewWithProgressBar
import upload.UploadFile
import java.net.URLConnection

/**
 * The player's bank accounts (for payouts): the list with each account's verification document,
 * adding one (up to the configuration's maximum), deleting one after a confirmation, choosing the
 * primary one and uploading an account's document. BankAccountObserver handles what the view model
 * reports; the add form and the delete confirmation report back through the fragment result
 * [RESULT_BANK_ACCOUNTS_CHANGED].
 */
class BankAccountFragment : BaseFragment() {

    lateinit var binding: BankAccountsBinding

    val viewModel: VerificationDocumentViewModel by viewModels()

    /** The configuration's maximum number of accounts, and whether one may be deleted. */
    @JvmField var maxBankAccounts = 0
    @JvmField var canDeleteBankAccount: Boolean? = true

    /** The primary account of the list, the list and its size. */
    @JvmField var selectedBankAccount: BankAccountUI? = null
    @JvmField var bankAccountCount = 0
    @JvmField var bankAccounts: List<BankAccountUI>? = null

    /** Picks the document to upload for the account the view model's lastRequestTime names. */
    @JvmField
    val documentPicker: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { onDocumentPicked(it) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BankAccountsBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = translate(R.string.ba_bank_accounts_title)
        binding.emptyText.text = translate(R.string.ba_no_bank_accounts)
        binding.addButton.text = translate(R.string.ba_add_bank_account)
        binding.closeButton.text = translate(R.string.label_dialog_close)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.addButton.setOnClickListener { viewModel.addBankAccountEvent.value = true }
        if ((binding.accountsList as RecyclerView).adapter == null) {
            binding.accountsList.adapter = BankAccountAdapter({ viewModel.onBankEvent(it) }, { confirmDelete(it) })
        }
        observeViewWithProgressBar(viewModel.bankEvents, BankAccountObserver(this, 0))
        observeViewWithProgressBar(viewModel.bankConfiguration, BankAccountObserver(this, 1), BankAccountObserver(this, 7))
        observeViewWithProgressBar(viewModel.bankAccountsLiveData, BankAccountObserver(this, 2), BankAccountObserver(this, 7))
        observeViewWithProgressBar(viewModel.uploadStatusLiveData, BankAccountObserver(this, 4), BankAccountObserver(this, 3))
        observeViewWithProgressBar(viewModel.uploadResult, BankAccountObserver(this, 4), BankAccountObserver(this, 5))
        observeViewWithProgressBar(viewModel.addBankAccountEvent, BankAccountObserver(this, 6))
        parentFragmentManager.setFragmentResultListener(RESULT_BANK_ACCOUNTS_CHANGED, viewLifecycleOwner) { _, _ -> viewModel.loadBankAccounts() }
        viewModel.loadBankConfiguration()
        viewModel.loadBankAccounts()
    }

    /** Shows the list as it stands: the add button while fewer accounts than the maximum are held. */
    fun updateUi() {
        viewModel.documentList = bankAccounts.orEmpty()
        val adapter = binding.accountsList.adapter as BankAccountAdapter
        adapter.canDelete = canDeleteBankAccount != false
        adapter.submitList(bankAccounts)
        adapter.notifyDataSetChanged()
        binding.addButton.setVisible(bankAccountCount < maxBankAccounts)
    }

    fun showLoading(loading: Boolean) {
        binding.progressBar.setVisible(loading)
    }

    /** The delete confirmation of [account] (the bank accounts dialog in its confirm state). */
    fun confirmDelete(account: BankAccountUI) {
        BankAccountDialogFragment().apply { selectedAccount = account }
            .show(parentFragmentManager, "BANK_ACCOUNT_DELETE_DIALOG")
    }

    /** Makes [account] the primary one (the choose-account sheet's choice). */
    fun makePrimary(account: BankAccountUI) {
        viewModel.createBankAccount(CreateBankAccountValue(account.bankAccountId, account.bankId, account.bankAccountName, account.bankAccountNumber, account.iban, true))
    }

    /** Reads the picked document and has it uploaded for the account it was picked for. */
    private fun onDocumentPicked(uri: Uri) {
        val resolver = requireContext().contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment.orEmpty()
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)
        val file = UploadFile(name, resolver.getType(uri) ?: URLConnection.guessContentTypeFromName(name), bytes)
        val id = viewModel.lastRequestTime
        (binding.accountsList.adapter as BankAccountAdapter).submitList(viewModel.chooseDocument(name, id, file))
        viewModel.onBankEvent(BankEvent.DocumentSelected(DocumentPayload(file), id))
    }

    companion object {
        /** Fragment result: a bank account was added, changed or deleted. */
        const val RESULT_BANK_ACCOUNTS_CHANGED = "BANK_ACCOUNTS_CHANGED"
    }
}
