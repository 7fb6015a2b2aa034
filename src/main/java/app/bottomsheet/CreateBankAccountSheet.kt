package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding.CreateBankAccountBinding
import app.extensions.setVisible
import app.ui.BankAccountFragment
import app.ui.dialog.ChooseBankDialogFragment
import app.ui.dialog.NetworkManager
import app.viewmodel2.VerificationDocumentViewModel
import base.BaseBottomSheetFragment
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BankAccountUtil
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import observers.observeViewWithProgressBar

/**
 * The add-bank-account form: the bank (chosen in ChooseBankDialogFragment; its code starts the
 * number), the account number and its two control digits, and a name. The number is checked as
 * BankAccountUtil does (the bank's form of a number, the control digits) before it is sent; the
 * first account a player adds ([hasExistingAccounts] false) is the primary one.
 */
class CreateBankAccountSheet : BaseBottomSheetFragment() {

    lateinit var binding: CreateBankAccountBinding

    val viewModel: VerificationDocumentViewModel by viewModels()

    @JvmField var hasExistingAccounts = false

    /** The configuration's style of the bank-transfer texts. */
    @JvmField var styleCss = ""

    var bank: BankConfigItemUI? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateBankAccountBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = translate(R.string.ba_add_bank_account)
        binding.bankButton.text = translate(R.string.bank_choose)
        binding.accountNumberInput.hint = translate(R.string.ba_account_number)
        binding.accountNameInput.hint = translate(R.string.ba_account_name)
        binding.saveButton.text = translate(R.string.bank_account_approve)
        binding.cancelButton.text = translate(R.string.bank_account_cancel)
        binding.bankButton.setOnClickListener { chooseBank() }
        binding.saveButton.setOnClickListener { save() }
        binding.cancelButton.setOnClickListener { dismiss() }
        observeViewWithProgressBar(viewModel.uploadStatusLiveData, { _: Any? ->
            parentFragmentManager.setFragmentResult(BankAccountFragment.RESULT_BANK_ACCOUNTS_CHANGED, bundleOf())
            dismiss()
        }, { reason: Any? -> showError(reason.toString()) })
    }

    private fun chooseBank() {
        val sheet = this
        ChooseBankDialogFragment().apply {
            selectedId = sheet.bank?.id ?: -1L
            bankAdapter = NetworkManager { chosen ->
                sheet.bank = chosen
                sheet.binding.bankButton.text = chosen.name
                sheet.binding.prefixText.text = chosen.code
            }
        }.show(parentFragmentManager, "BOTTOM_SHEET_CHOOSE_BANK")
    }

    /** Sends the account when its number passes the checks; otherwise says what is wrong. */
    private fun save() {
        val bank = bank
        if (bank == null) {
            showFieldError(R.string.bank_choose)
            return
        }
        val number = binding.accountNumberInput.text.toString()
        val control = binding.controlNumberInput.text.toString()
        val parts = Triple(bank.code, number, control)
        // The number is padded with zeros to the length the bank's form asks for (none without a form).
        val length = BankAccountUtil.detectAccountBalkanLength(bank.code, bank.regex, parts).first
        val accountNumber = bank.code + (if (length > 0) number.padStart(length, '0') else number) + control
        if (!BankAccountUtil.isValidAccountNumber(bank.regex, accountNumber, parts) || !BankAccountUtil.validateControlNumber(accountNumber)) {
            showFieldError(R.string.ba_invalid_account_number)
            return
        }
        binding.errorText.setVisible(false)
        val name = binding.accountNameInput.text.toString().ifBlank { null }
        viewModel.createBankAccount(CreateBankAccountValue(0L, bank.id, name, accountNumber, null, !hasExistingAccounts))
    }

    private fun showFieldError(id: Int) {
        binding.errorText.text = translate(id)
        binding.errorText.setVisible(true)
    }
}
