package app.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.LowBalanceBinding
import app.viewmodel2.PaymentViewModel2
import app.viewmodel2.loadBalance
import base.BaseFragment
import be.evvaria.meridianbet.common.R
import com.google.gson.JsonElement
import formatting.DateFormatter
import observers.observeViewWithProgressBar

/** Tells the user the balance is too low (under the configuration's deposit-redirection threshold); its deposit button opens the deposit. */
class LowBalanceDialog : BaseFragment() {
    lateinit var binding: LowBalanceBinding

    val viewModel: PaymentViewModel2 by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LowBalanceBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = translate(R.string.low_balance_title)
        binding.depositButton.text = translate(R.string.label_deposit)
        binding.closeButton.text = translate(R.string.label_dialog_close)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.depositButton.setOnClickListener {
            navigator.showDeposit()
            dismiss()
        }
        observeViewWithProgressBar(viewModel.balanceResult, { value: Any? -> showBalance(value as JsonElement?) })
        viewModel.loadBalance()
    }

    private fun showBalance(balance: JsonElement?) {
        val amount = balance?.asJsonObject?.get("amount")?.asDouble ?: return
        binding.messageText.text = String.format(translate(R.string.low_balance_message),
            DateFormatter.formatAmount(amount), DateFormatter.formatCurrency(balance.asJsonObject.get("currency")?.asString))
    }
}
