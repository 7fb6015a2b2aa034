package app.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.events.PaymentMethodEvent2
import app.events.PaymentMethodSelected
import app.databinding.PaymentBinding
import app.viewmodel2.ActionsViewModel
import app.viewmodel2.CheckInViewModel
import app.viewmodel2.PaymentViewModel2
import app.viewmodel2.VerificationDocumentViewModel
import app.viewmodel2.followPayment
import app.viewmodel2.loadBalance
import app.viewmodel2.loadPaymentMethod
import base.BaseFragment
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.core.usecase.model.AllSecureValue
import be.evvaria.meridianbet.core.usecase.model.MonriPanTokenValue
import be.evvaria.meridianbet.core.usecase.model.VivaNativeValue
import com.google.gson.JsonElement
import formatting.DateFormatter
import observers.observeViewWithProgressBar
import views.ViewUtils

/**
 * The payment form of one payment method (arguments PAYMENT_METHOD_ID, PAYMENT_DISPLAY_NAME,
 * PROVIDER_IMAGE, CURRENCY): the balance, the amount with the method's limits and preset amounts,
 * and the pay button. The amount is checked with the server (validateAmount) before the payment is
 * posted; the payment host's answer says what the method asks next: its provider's page (opened in
 * the web dialog, PaymentEventHandler 1) or the Paysafe card form. The payment is then followed
 * until it ends, and its message shows. Clicks are blocked briefly after each one.
 */
open class PaymentFragment : BaseInjectFragment() {
    lateinit var binding: PaymentBinding

    @JvmField
    var isClickBlocked: Boolean = false

    /** Set while a pay tap is being handled (PaymentClickListener 0); cleared when the payment host answered. */
    @JvmField
    var submitInProgress: Boolean = false

    /** The chosen method's id and provider, its least and greatest amount, whether amounts may have decimals. */
    @JvmField var selectedPaymentMethod: String? = null
    @JvmField var paymentMethodType: String? = null
    @JvmField var paymentMethod: PaymentModel? = null
    @JvmField var minAmount: Double = 0.0
    @JvmField var maxAmount: Double = 0.0
    @JvmField var decimalAmounts: Boolean = false
    @JvmField var currency: String? = null

    /** The account's balance (the max button's limit of a withdrawal). */
    @JvmField var balance: Double = 0.0

    /** What the verification-document state last gave (PaymentEventHandler 4). */
    @JvmField var verificationData: Any? = null

    /** The amount of the payment being posted (checked with the server first). */
    private var pendingAmount: Double = 0.0

    /** The view models' owner of each slot: this form (WithdrawFragmentSelector). */
    private val owners = List(4) { index -> lazy { WithdrawFragmentSelector(this, index).invoke() as ViewModelStoreOwner } }

    @JvmField
    val checkInViewModel: Lazy<CheckInViewModel> =
        createViewModelLazy(CheckInViewModel::class, { owners[0].value.viewModelStore }, factoryProducer = { WithdrawOwnerFactoryOne(this, owners[0]).invoke() })

    @JvmField
    val actionsViewModel: Lazy<ActionsViewModel> =
        createViewModelLazy(ActionsViewModel::class, { owners[1].value.viewModelStore }, factoryProducer = { WithdrawOwnerFactoryTwo(this, owners[1]).invoke() })

    @JvmField
    val verificationDocumentViewModel: Lazy<VerificationDocumentViewModel> =
        createViewModelLazy(VerificationDocumentViewModel::class, { owners[2].value.viewModelStore }, factoryProducer = { WithdrawOwnerFactoryThree(this, owners[2]).invoke() })

    private val paymentViewModelLazy: Lazy<PaymentViewModel2> =
        createViewModelLazy(PaymentViewModel2::class, { owners[3].value.viewModelStore }, factoryProducer = { WithdrawOwnerFactoryFour(this, owners[3]).invoke() })

    val paymentViewModel: PaymentViewModel2 get() = paymentViewModelLazy.value

    /** The id of the method the form pays with. */
    open fun paymentMethodId(): String? = arguments?.getString("PAYMENT_METHOD_ID")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedPaymentMethod = paymentMethodId()
        currency = arguments?.getString("CURRENCY")
        binding.titleText.text = arguments?.getString("PAYMENT_DISPLAY_NAME")
        binding.amountSection.amountRow.setHint(translate(R.string.payment_amount))
        binding.amountSection.maxButton.text = translate(R.string.payment_max)
        binding.amountSection.maxButton.setOnClickListener(PaymentClickListener(this, 3))
        binding.submitButton.text = translate(R.string.payment_pay)
        binding.submitButton.setOnClickListener(PaymentClickListener(this, 0))
        binding.closeButton.text = translate(R.string.label_dialog_close)
        binding.closeButton.setOnClickListener(PaymentClickListener(this, 1))
        observeViewWithProgressBar(paymentViewModel.paymentMethodState, { method: Any? -> onPaymentMethod(method as PaymentModel?) })
        observeViewWithProgressBar(paymentViewModel.balanceResult, { value: Any? -> onBalance(value as JsonElement?) })
        // The server's amount check (validateAmount): a valid amount is posted, a refused one shows why.
        observeViewWithProgressBar(paymentViewModel.casinoState, { _: Any? -> postPayment() }, { reason: Any? -> onRefused(reason) })
        observeViewWithProgressBar(paymentViewModel.betResult, { value: Any? ->
            // The loading marker submitPayment posts first.
            if (value is resource.Event<*>) showLoading(true) else onPaymentStarted(value as JsonElement?)
        }, { reason: Any? -> onRefused(reason) })
        observeViewWithProgressBar(paymentViewModel.paymentStatusState, { status: Any? -> onPaymentStatus(status as PaymentStatusUI) })
        selectedPaymentMethod?.let { paymentViewModel.loadPaymentMethod(it) }
        paymentViewModel.loadBalance()
    }

    private fun onPaymentMethod(method: PaymentModel?) {
        method ?: return
        paymentMethod = method
        paymentMethodType = method.provider
        minAmount = method.minAmount
        maxAmount = method.maxAmount
        decimalAmounts = method.decimals
        currency = method.currency ?: currency
        if (binding.titleText.text.isNullOrEmpty()) binding.titleText.text = method.displayName
        updateForm()
    }

    private fun onBalance(value: JsonElement?) {
        val amount = value?.asJsonObject?.get("amount")?.asDouble ?: return
        balance = amount
        binding.balanceText.text = "${translate(R.string.my_account_balance)}: ${DateFormatter.formatAmount(amount)} " +
            DateFormatter.formatCurrency(value.asJsonObject.get("currency")?.asString)
    }

    /** Builds the form for the chosen method: its limits, its preset amounts and, for a withdrawal, the max button. */
    fun updateForm() {
        val method = paymentMethod ?: return
        val section = binding.amountSection
        section.limitsText.text = String.format(translate(R.string.payment_limits),
            DateFormatter.formatAmount(method.minAmount), DateFormatter.formatAmount(method.maxAmount), DateFormatter.formatCurrency(method.currency))
        section.presets.forEachIndexed { index, button ->
            val preset = method.amounts.getOrNull(index)
            button.visibility = if (preset == null) View.GONE else View.VISIBLE
            button.text = presetAmount(index, method.amounts).toString()
            button.tag = index
            button.setOnClickListener(AmountPresetClickListener(this, method.amounts, index))
        }
        section.maxButton.visibility = if (method.type == "WITHDRAW") View.VISIBLE else View.GONE
    }

    /** Marks the preset [tag] (its index) as the chosen one. */
    fun selectPreset(tag: Any?) {
        binding.amountSection.presets.forEach { it.isSelected = it.tag == tag }
    }

    fun hideKeyboard(view: View) = ViewUtils.hideKeyboard(context, view)

    /** Another method was chosen: the form loads it. */
    fun onPaymentMethodEvent(event: PaymentMethodEvent2) {
        if (event !is PaymentMethodSelected) return
        selectedPaymentMethod = event.paymentMethod.id.toString()
        paymentViewModel.loadPaymentMethod(event.paymentMethod.id.toString())
    }

    /** Shows the screen's loader while a payment request runs. */
    fun showLoading(loading: Boolean) {
        if (loading) BaseFragment.showLoader(this) else BaseFragment.hideLoader(this)
    }

    /** The pay tap: an amount is needed; the server checks it for the method (validateAmount), then it is posted. */
    fun submit() {
        val amount = binding.amountSection.amountRow.value
        binding.errorText.text = ""
        if (amount <= 0.0) {
            onRefused(translate(R.string.payment_enter_amount))
            return
        }
        pendingAmount = amount
        paymentViewModel.validateAmount(selectedPaymentMethod, amount, false)
    }

    private fun postPayment() {
        paymentViewModel.submitPayment(pendingAmount, ArrayList<Any>(), selectedPaymentMethod,
            AllSecureValue(), MonriPanTokenValue(), null, VivaNativeValue())
    }

    private fun onRefused(reason: Any?) {
        submitInProgress = false
        showLoading(false)
        binding.errorText.text = reason?.toString()
    }

    /** The payment host started the payment: its provider's page opens, or its Paysafe card form; it is followed until it ends. */
    private fun onPaymentStarted(answer: JsonElement?) {
        submitInProgress = false
        showLoading(false)
        val payment = answer?.takeIf { it.isJsonObject }?.asJsonObject ?: return
        val paymentId = payment.get("paymentId")?.asString ?: return
        val paysafe = payment.get("paysafe")?.takeIf { it.isJsonObject }?.asJsonObject
        if (paysafe != null) {
            val data = HashMap<String, String>()
            paysafe.entrySet().forEach { (key, value) -> data[key] = value.asString }
            navigator.showPaysafe(data, paymentId.toInt())
            dismiss()
            return
        }
        payment.get("redirectUrl")?.takeIf { !it.isJsonNull }?.asString?.let { PaymentEventHandler(this, 1).invoke(it) }
        paymentViewModel.followPayment(paymentId)
    }

    /** The payment ended: its message shows; a paid one changes the balance, and the form and the provider's page close. */
    private fun onPaymentStatus(status: PaymentStatusUI) {
        showMessage(status.message, status.isError)
        if (status.isError) {
            binding.errorText.text = status.message
            return
        }
        mainViewModel.value.refreshWallet()
        parentFragmentManager.setFragmentResult(RESULT_PAYMENT_DONE, Bundle())
        (activity?.supportFragmentManager?.findFragmentByTag("ShowHtmlUrlDialog") as? DialogFragment)?.dismiss()
        dismiss()
    }

    companion object {
        /** The fragment result a finished payment sets on the parent fragment manager. */
        const val RESULT_PAYMENT_DONE = "PAYMENT_DONE"

        /** The preset amount [index] of [amounts] as a whole amount (0 when there is none). */
        @JvmStatic
        fun presetAmount(index: Int, amounts: List<*>): Long = (amounts.getOrNull(index) as? Number)?.toLong() ?: 0L
    }
}
