package app.fakepayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding.FakePaymentDetailsBinding
import app.extensions.observe
import app.extensions.setVisible
import app.viewmodel2.VerificationDocumentViewModel
import base.BaseFragment
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import be.evvaria.meridianbet.core.usecase.model.WithdrawValue
import formatting.DateFormatter

/**
 * The details of a payment method that the app's own form takes (the wallet opens it for a "fake"
 * method, arguments PAYMENT_METHOD_ID, PAYMENT_DISPLAY_NAME, PROVIDER_IMAGE, CURRENCY and TYPE
 * WITHDRAW): the balance, the bank account paid to (for a method that needs one) and the amount.
 * The amount follows the payment screen's rules: at least the method's minimum, at most its
 * maximum and the balance (a maximum of 0 or less: the balance); the max button fills in the most
 * that may be withdrawn. The request's outcome goes back to the wallet as the fragment result
 * [RESULT_PAYMENT_STATUS] (MESSAGE, IS_ERROR, PAYMENT_TYPE); a refusal shows here.
 */
class FakePaymentDetailsFragment : BaseFragment() {

    lateinit var binding: FakePaymentDetailsBinding

    val viewModel: VerificationDocumentViewModel by viewModels()

    private var method: PaymentMethodUI? = null
    private var balance = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FakePaymentDetailsBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        binding.header.title.text = arguments.getString("PAYMENT_DISPLAY_NAME")
        binding.header.closeButton.setOnClickListener { dismiss() }
        binding.bankAccountTitle.text = localizedString(R.string.wallet_bank_account)
        binding.amountInput.hint = localizedString(R.string.wallet_amount)
        binding.maxButton.text = localizedString(R.string.wallet_max)
        binding.submitButton.text = localizedString(R.string.label_withdraw)
        binding.submitButton.isEnabled = false
        binding.maxButton.setOnClickListener { binding.amountInput.setText(DateFormatter.formatAmount(maxAmount())) }
        binding.submitButton.setOnClickListener { submit() }
        observe(viewModel.withdrawForm, { form -> show(form as VerificationDocumentViewModel.WithdrawForm) }, { showError(it) }, { binding.progressBar.setVisible(it) })
        observe(viewModel.withdrawResult, { status -> onWithdrawn(status as PaymentStatusUI) }, { reason ->
            binding.submitButton.isEnabled = true
            showFormError((reason as? app.results.AuthResult)?.message ?: reason?.toString())
        }, { binding.progressBar.setVisible(it) })
        viewModel.loadWithdrawForm(arguments.getString("PAYMENT_METHOD_ID"))
    }

    private fun show(form: VerificationDocumentViewModel.WithdrawForm) {
        method = form.method
        balance = form.account?.balances?.standardBalanceAmount ?: 0.0
        val currency = requireArguments().getString("CURRENCY").orEmpty()
        binding.balanceText.text = "${localizedString(R.string.my_account_balance)}: ${DateFormatter.formatAmount(balance)} $currency"
        binding.limitsText.text = "${localizedString(R.string.wallet_limits)}: ${DateFormatter.formatAmount(form.method?.minAmount ?: 0.0)} - ${DateFormatter.formatAmount(maxAmount())} $currency"
        val needsBankAccount = form.method?.needsBankAccount == true
        binding.bankAccountTitle.setVisible(needsBankAccount)
        binding.bankAccounts.setVisible(needsBankAccount)
        binding.bankAccounts.removeAllViews()
        if (needsBankAccount) {
            form.bankAccounts.forEach { account -> addBankAccount(account) }
        }
        binding.submitButton.isEnabled = form.method != null
    }

    private fun addBankAccount(account: BankAccountUI) {
        val button = RadioButton(requireContext()).apply {
            id = View.generateViewId()
            tag = account.bankAccountId
            text = "${account.bankAccountName.orEmpty()} ${account.bankAccountNumber.orEmpty()}".trim()
        }
        binding.bankAccounts.addView(button)
        if (account.primary) binding.bankAccounts.check(button.id)
    }

    /** The most that may be withdrawn: the method's maximum, but no more than the balance (no maximum: the balance). */
    private fun maxAmount(): Double {
        val max = method?.maxAmount ?: 0.0
        return if (max <= 0.0) balance else minOf(max, balance)
    }

    /** Checks the amount and the bank account by the rules above; sends the request when they hold. */
    private fun submit() {
        val method = method ?: return
        val amount = binding.amountInput.text.toString().replace(',', '.').toDoubleOrNull()
        val bankAccountId = binding.bankAccounts.findViewById<View>(binding.bankAccounts.checkedRadioButtonId)?.tag as Long?
        val error = when {
            amount == null || amount <= 0.0 -> localizedString(R.string.wallet_enter_amount)
            amount < method.minAmount -> "${localizedString(R.string.wallet_amount_under_minimum)} ${DateFormatter.formatAmount(method.minAmount)}"
            amount > maxAmount() -> "${localizedString(R.string.wallet_amount_over_maximum)} ${DateFormatter.formatAmount(maxAmount())}"
            method.needsBankAccount && bankAccountId == null -> localizedString(R.string.wallet_choose_bank_account)
            else -> null
        }
        showFormError(error)
        if (error != null || amount == null) return
        binding.submitButton.isEnabled = false
        viewModel.requestWithdrawal(WithdrawValue(method.id, amount, if (method.needsBankAccount) bankAccountId else null))
    }

    private fun showFormError(error: String?) {
        binding.errorText.text = error.orEmpty()
        binding.errorText.setVisible(error != null)
    }

    private fun onWithdrawn(status: PaymentStatusUI) {
        // The balances of the my-account menu follow too.
        mainViewModel.value.load()
        parentFragmentManager.setFragmentResult(
            RESULT_PAYMENT_STATUS,
            bundleOf("MESSAGE" to status.message, "IS_ERROR" to status.isError, "PAYMENT_TYPE" to (status.paymentType ?: requireArguments().getString("TYPE")))
        )
        dismiss()
    }

    companion object {
        /** Fragment result: a payment's outcome (MESSAGE, IS_ERROR, PAYMENT_TYPE). */
        const val RESULT_PAYMENT_STATUS = "PAYMENT_STATUS"
    }
}
