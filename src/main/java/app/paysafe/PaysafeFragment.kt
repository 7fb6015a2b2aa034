package app.paysafe

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import app.databinding.PaysafeBinding
import app.payments.PaymentFragment
import app.viewmodel2.PaymentViewModel2
import app.viewmodel2.chargePayment
import app.viewmodel2.followPayment
import app.viewmodel2.loadPaysafeForm
import app.viewmodel2.validatePaysafeRow
import base.BaseFragment
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import be.evvaria.meridianbet.core.modelui.PaysafeAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.PaysafeRowUI
import com.google.gson.JsonObject
import observers.observeViewWithProgressBar
import paysafe.PaysafeCountriesListener
import paysafe.PaysafeCountryView
import paysafe.PaysafeInputView
import validation.ValidationErrorCode
import validation.ValidationErrors

/**
 * Paysafe payment (arguments amount, companyName, currency, paymentId: the deposit the payment host
 * started): the card form's rows (PaysafeFormLoader) with the country picked from the Paysafe
 * countries; pay checks the rows one after the other (PaysafeFormValidator 0), then charges the
 * payment with the filled form, which ends it: its message shows and a paid one changes the balance
 * (the deposit screen's too: fragment result [PaymentFragment.RESULT_PAYMENT_DONE]).
 */
class PaysafeFragment : BaseFragment() {
    lateinit var binding: PaysafeBinding

    val viewModel: PaymentViewModel2 by viewModels()

    /** The form's fields by row key, in the form's order. */
    @JvmField val fields = LinkedHashMap<String, EditText>()

    /** The rows still to check before the charge (the first is being checked); null when no check runs. */
    private var rowsToCheck: ArrayDeque<String>? = null

    private val paymentId: String get() = requireArguments().getInt("paymentId").toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaysafeBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        binding.titleText.text = translate(R.string.paysafe_title)
        binding.amountText.text = "${arguments.getInt("amount")} ${arguments.getString("currency").orEmpty()} - ${arguments.getString("companyName").orEmpty()}"
        binding.payButton.text = translate(R.string.payment_pay)
        binding.payButton.setOnClickListener { pay() }
        binding.closeButton.text = translate(R.string.label_dialog_close)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.countriesList.adapter = PaysafeCountriesListener { country -> onCountry(country) }
        @Suppress("UNCHECKED_CAST")
        observeViewWithProgressBar(viewModel.balanceState, { rows: Any? -> showRows(rows as List<PaysafeRowUI>) })
        @Suppress("UNCHECKED_CAST")
        observeViewWithProgressBar(viewModel.queryResults, { countries: Any? ->
            (binding.countriesList.adapter as PaysafeCountriesListener).submitList(countries as List<PaysafeAllowedCountriesUI>)
        })
        observeViewWithProgressBar(viewModel.authState, { _: Any? -> checkNextRow() }, { reason: Any? -> onRowRefused(reason) })
        observeViewWithProgressBar(viewModel.betResult, { _: Any? -> viewModel.followPayment(paymentId) }, { reason: Any? ->
            binding.errorText.text = reason?.toString()
            showMessage(reason?.toString(), true)
        })
        observeViewWithProgressBar(viewModel.paymentStatusState, { status: Any? -> onPaymentStatus(status as PaymentStatusUI) })
        viewModel.loadPaysafeForm()
    }

    /** One field per row of the form, labelled; the country field opens the countries to pick from. */
    private fun showRows(rows: List<PaysafeRowUI>) {
        binding.rowsContainer.removeAllViews()
        fields.clear()
        for (row in rows) {
            val field: EditText = if (row.id == "country") {
                PaysafeCountryView(requireContext()).apply {
                    isFocusable = false
                    setOnClickListener { binding.countriesList.visibility = View.VISIBLE }
                }
            } else {
                PaysafeInputView(requireContext()).apply {
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) = PaysafeInputView.onTextChanged(this@apply, s.toString())
                    })
                }
            }
            if (row.label != 0) field.hint = translate(row.label)
            field.tag = row.id
            fields[row.id] = field
            binding.rowsContainer.addView(field)
        }
    }

    private fun onCountry(country: PaysafeAllowedCountriesUI) {
        (fields["country"] as? PaysafeCountryView)?.let { PaysafeCountryView.onCountrySelected(it, country) }
        binding.countriesList.visibility = View.GONE
    }

    /** What a row holds: the picked country's code, else the typed text. */
    private fun value(rowId: String): String {
        val field = fields[rowId] ?: return ""
        return if (field is PaysafeCountryView) field.selectedCountry?.code.orEmpty() else field.text.toString().trim()
    }

    /** The pay tap: the rows are checked one after the other; the payment is charged once all pass. */
    fun pay() {
        binding.errorText.text = ""
        fields.values.forEach { it.error = null }
        rowsToCheck = ArrayDeque(fields.keys)
        rowsToCheck!!.firstOrNull()?.let { viewModel.validatePaysafeRow(it, value(it)) } ?: charge()
    }

    private fun checkNextRow() {
        val rows = rowsToCheck ?: return
        rows.removeFirstOrNull()
        val next = rows.firstOrNull()
        if (next != null) viewModel.validatePaysafeRow(next, value(next)) else charge()
    }

    private fun onRowRefused(reason: Any?) {
        rowsToCheck = null
        val errors = (reason as? ValidationErrors)?.errors ?: run {
            binding.errorText.text = reason?.toString()
            return
        }
        for (error in errors) fields[error.id]?.error = translate(errorText(error.code))
        binding.errorText.text = errors.joinToString("\n") { translate(errorText(it.code)) }
    }

    private fun charge() {
        rowsToCheck = null
        val form = JsonObject()
        fields.keys.forEach { form.addProperty(it, value(it)) }
        viewModel.chargePayment(paymentId, form.toString())
    }

    /** The payment ended: its message shows; a paid one changes the balance and the form closes. */
    private fun onPaymentStatus(status: PaymentStatusUI) {
        showMessage(status.message, status.isError)
        if (status.isError) {
            binding.errorText.text = status.message
            return
        }
        mainViewModel.value.refreshWallet()
        parentFragmentManager.setFragmentResult(PaymentFragment.RESULT_PAYMENT_DONE, Bundle())
        dismiss()
    }

    companion object {
        @JvmStatic
        fun errorText(code: ValidationErrorCode): Int = when (code) {
            ValidationErrorCode.REQUIRED -> R.string.paysafe_required
            ValidationErrorCode.INVALID_YEAR -> R.string.paysafe_invalid_year
            ValidationErrorCode.INVALID_MONTH_LENGTH, ValidationErrorCode.INVALID_MONTH -> R.string.paysafe_invalid_month
            ValidationErrorCode.INVALID_CARD_NUMBER -> R.string.paysafe_invalid_card_number
            ValidationErrorCode.INVALID_COUNTRY -> R.string.paysafe_invalid_country
        }
    }
}
