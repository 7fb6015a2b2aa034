package app.donations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.adapters.DonationsListAdapter
import app.config.AppConfig
import app.ui.StoreOrExtrasProvider
import app.viewmodel2.ConfigViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import donationstate.DonationStore
import formatting.DateFormatter

/**
 * Donating to a cause (opened from the donations screen, which chose the cause in DonationStore):
 * the balance, the causes (the chosen one checked), preset amounts, the amount, anonymity and the
 * donate button. The button has the amount checked (ConfigViewModel.validateDonation: entered, a
 * positive number, no more than the balance), the player confirms, and the donation goes to the
 * server; its outcome shows in a message, after which the dialog closes and [onDonationConfirmed]
 * has the donations screen read its causes again. DonationActionHandler handles what the view
 * model reports.
 */
class DonationDialog : InjectableDialogFragment() {

    lateinit var binding: DonationDialogBinding

    private val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { FragmentGetter(this, 0).invoke() as ViewModelStoreOwner }

    private val viewModelLazy = ViewModelLazy(
        ConfigViewModel::class, StoreOrExtrasProvider(owner, 10), OwnerViewModelFactory(this, owner), StoreOrExtrasProvider(owner, 11)
    )

    val viewModel: ConfigViewModel get() = viewModelLazy.value

    /** Called once a donation went through (the donations screen reads its causes again). */
    @JvmField var onDonationConfirmed: Function1<Any?, Any?>? = null

    val onDone: ((Any?) -> Any?)? get() = onDonationConfirmed

    /** The cause donated to. */
    var selectedDonation: DonationUI? = DonationStore.currentValue

    /** Whether donating is on, and whether there are causes: the form shows when both hold. */
    var donationsEnabled = false
    var hasDonations = false

    /** The preset last chosen ("-1": none). */
    var selectedPreset = "-1"
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DonationDialogBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.title.text = translate(R.string.label_donate_funds)
        binding.header.closeButton.setOnClickListener(DialogClickHandler(this, 0))
        binding.balanceLabel.text = translate(R.string.my_account_balance)
        binding.amountInput.setHint(translate(R.string.wallet_amount))
        binding.checkBox.text = translate(R.string.label_donate_anonymously)
        listOf(binding.presetFirst, binding.presetSecond, binding.presetThird, binding.presetFourth).forEachIndexed { index, button ->
            button.setOnClickListener(DialogClickHandler(this, index + 1))
        }
        binding.scrollView.setOnTouchListener(NestedScrollTouchHandler(this, 0))
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = DonationsListAdapter { selectedDonation = it }.apply { selected = selectedDonation }
        }
        binding.donateButton.event = {
            val account = viewModel.donationAccount.value as MyAccountUI?
            viewModel.validateDonation(binding.amountInput.value, account?.balances?.standardBalanceAmount, mainViewModel.value.loggedIn.value == true)
        }
        viewModel.resultState.observe(viewLifecycleOwner) { DonationActionHandler(this, 1).invoke(it) }
        viewModel.validationState.observe(viewLifecycleOwner) { DonationActionHandler(this, 2).invoke(it) }
        viewModel.donationAccount.observe(viewLifecycleOwner) { DonationActionHandler(this, 3).invoke(it) }
        viewModel.donationsEnabled.observe(viewLifecycleOwner) {
            showPresets()
            DonationActionHandler(this, 4).invoke(it)
        }
        viewModel.donationsResult.observe(viewLifecycleOwner) { DonationActionHandler(this, 9).invoke(it) }
        viewModel.loadDonationConfiguration()
        viewModel.loadDonationAccount()
        viewModel.supportedDonations()
    }

    private fun showPresets() {
        listOf(binding.presetFirst, binding.presetSecond, binding.presetThird, binding.presetFourth).forEachIndexed { index, button ->
            val amount = viewModel.presetAmounts.getOrNull(index)
            button.visibility = if (amount == null) View.GONE else View.VISIBLE
            button.text = "${presetAmount(index)} ${AppConfig.currency}"
        }
    }

    /** The preset amount [index], as the amount field takes it ("" when there is none). */
    fun presetAmount(index: Int): String = viewModel.presetAmounts.getOrNull(index)?.let { DateFormatter.formatAmount(it) }.orEmpty()

    /** A preset was chosen: its tag (the preset's index) marks it. */
    fun onPresetClicked(tag: Any?) = setAmount(tag?.toString() ?: "-1")

    /** Marks preset [tag] as chosen ("-1": none). */
    fun setAmount(tag: String) {
        selectedPreset = tag
        listOf(binding.presetFirst, binding.presetSecond, binding.presetThird, binding.presetFourth).forEach { it.isSelected = it.tag == tag }
    }

    fun hostActivity(): FragmentActivity? = activity
}
