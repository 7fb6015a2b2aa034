package app.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.DepositBinding
import app.deposit.PaymentMethodAdapter
import app.events.PaymentMethodEvent2
import app.events.PaymentMethodSelected
import app.viewmodel2.PaymentViewModel2
import app.viewmodel2.getPaymentMethodsFromSession
import app.viewmodel2.loadBalance
import app.viewmodel2.refreshPayments
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.room.model.PaymentModel
import com.google.gson.JsonElement
import formatting.DateFormatter
import observers.observeViewWithProgressBar

/**
 * The deposit methods the payment host offers the signed-in player, with the balance: the list
 * follows the stored methods (PaymentMethodsCollector) and is loaded again when the sheet opens;
 * a tap on a method opens its payment form (PaymentFragment). A payment made there reloads the
 * balance (fragment result [PaymentFragment.RESULT_PAYMENT_DONE]).
 */
open class PaymentBottomSheet : BaseInjectBottomSheet() {
    lateinit var binding: DepositBinding

    val viewModel: PaymentViewModel2 by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DepositBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = translate(R.string.deposit_title)
        binding.chooseText.text = translate(R.string.deposit_choose_method)
        binding.emptyText.text = translate(R.string.deposit_no_methods)
        binding.closeButton.text = translate(R.string.label_dialog_close)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.methodsList.adapter = PaymentMethodAdapter { onPaymentMethodEvent(it) }
        observeViewWithProgressBar(viewModel.getPaymentMethodsFromSession(), { methods: Any? -> showMethods(methods as List<PaymentModel>?) })
        observeViewWithProgressBar(viewModel.balanceResult, { balance: Any? -> showBalance(balance as JsonElement?) })
        parentFragmentManager.setFragmentResultListener(PaymentFragment.RESULT_PAYMENT_DONE, viewLifecycleOwner) { _, _ -> viewModel.loadBalance() }
        // Case 2 loads the deposit methods from the payment host into the stored ones the list follows.
        viewModel.refreshPayments(2)
        viewModel.loadBalance()
    }

    private fun showMethods(methods: List<PaymentModel>?) {
        (binding.methodsList.adapter as PaymentMethodAdapter).submitList(methods)
        binding.emptyText.visibility = if (methods.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun showBalance(balance: JsonElement?) {
        val amount = balance?.asJsonObject?.get("amount")?.asDouble ?: return
        val currency = balance.asJsonObject.get("currency")?.asString
        binding.balanceText.text = "${translate(R.string.my_account_balance)}: ${DateFormatter.formatAmount(amount)} ${DateFormatter.formatCurrency(currency)}"
    }

    /** A method was chosen: its payment form opens. */
    fun onPaymentMethodEvent(event: PaymentMethodEvent2) {
        if (event !is PaymentMethodSelected) return
        val method = event.paymentMethod
        PaymentFragment().apply {
            arguments = Bundle().apply {
                putString("PAYMENT_METHOD_ID", method.id.toString())
                putString("PAYMENT_DISPLAY_NAME", method.displayName)
                putString("PROVIDER_IMAGE", method.image)
                putString("CURRENCY", method.currency)
            }
        }.show(parentFragmentManager, "DEPOSIT_DETAILS_FRAGMENT")
    }
}
