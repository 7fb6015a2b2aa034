package app.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.databinding.WalletBinding
import app.extensions.observe
import app.fakepayment.FakePaymentDetailsFragment
import app.paymentmethods.PaymentMethodHost
import app.results.AuthResult
import app.viewmodel2.MainViewModel
import app.viewmodel2.TicketViewModel3
import app.viewmodel2.VerificationDocumentViewModel
import base.BaseFragment
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI

/**
 * Wallet / withdraw screen, opened by FragmentNavigator.showWithdraw: the balance panel (balance,
 * the amount reserved for pending withdrawals and their cancellation) and the withdraw methods; a
 * method opens its details screen, whose outcome comes back as the fragment result
 * [FakePaymentDetailsFragment.RESULT_PAYMENT_STATUS]. WalletEventHandler handles what the view
 * models report; the wallet view model is the payment view model (VerificationDocumentViewModel,
 * the DI's WalletViewModel), its owner given by WalletFragmentSelector.
 */
class WalletFragment : BaseFragment() {
    val sharedViewModel: TicketViewModel3 by activityViewModels()

    lateinit var walletBinding: WalletBinding

    private val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { WalletFragmentSelector(this, 0).invoke() as ViewModelStoreOwner }

    val paymentViewModelLazy: Lazy<VerificationDocumentViewModel> = ViewModelLazy(
        VerificationDocumentViewModel::class,
        { owner.value.viewModelStore },
        { WalletOwnerFactoryOne(this, owner).invoke() },
        { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    )

    fun paymentViewModel(): VerificationDocumentViewModel = paymentViewModelLazy.value

    fun mainViewModel(): MainViewModel = mainViewModel.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        walletBinding = WalletBinding.inflate(inflater, container)
        return walletBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        walletBinding.header.title.text = localizedString(R.string.label_withdraw)
        walletBinding.header.closeButton.setOnClickListener { dismiss() }
        walletBinding.methodsTitle.text = localizedString(R.string.wallet_withdraw_methods)
        if (walletBinding.recycler.adapter == null) {
            walletBinding.recycler.adapter = PaymentMethodHost { WalletEventHandler(this, 3).invoke(it) }
        }
        walletBinding.walletInfo.listener = { WalletEventHandler(this, 4).invoke(it) }
        val payment = paymentViewModel()
        payment.walletAccount.observe(viewLifecycleOwner) { account -> WalletEventHandler(this, 0).invoke(withHiddenFlag(account as MyAccountUI?)) }
        payment.walletRefreshed.observe(viewLifecycleOwner) { WalletEventHandler(this, 2).invoke(it) }
        // The methods fill the list; once there are some, the balances are read.
        observe(payment.withdrawMethods, { methods ->
            WalletEventHandler(this, 13).invoke(methods)
            WalletEventHandler(this, 6).invoke(methods)
        }, { WalletEventHandler(this, 7).invoke(it) })
        observe(payment.cancelReservationResult, { WalletEventHandler(this, 10).invoke(it) }, { WalletEventHandler(this, 11).invoke(it) })
        // The main view model's account reads (the refresh) and the balance visibility show here too.
        mainViewModel().itemsState.observe(viewLifecycleOwner) { payment.getBalanceFirstTime() }
        mainViewModel().balanceHidden.observe(viewLifecycleOwner) { WalletEventHandler(this, 0).invoke(withHiddenFlag(payment.walletAccount.value as MyAccountUI?)) }
        parentFragmentManager.setFragmentResultListener(FakePaymentDetailsFragment.RESULT_PAYMENT_STATUS, viewLifecycleOwner) { _, result ->
            WalletEventHandler(this, 12).invoke(
                PaymentStatusUI(result.getString("MESSAGE").orEmpty(), result.getBoolean("IS_ERROR"), result.getString("PAYMENT_TYPE"))
            )
        }
        walletBinding.walletInfo.setRefreshing(true)
        payment.getPaymentDetails()
    }

    /** The account as the balance panel shows it: masked while the player hides the balances. */
    private fun withHiddenFlag(account: MyAccountUI?): MyAccountUI? =
        account?.apply { isBalanceHidden = mainViewModel().balanceHidden.value == true }

    /** Shows a failed request's reason. */
    fun handleAuthResult(result: AuthResult?) {
        if (result != null) showMessage(result.message ?: result.toString(), true)
    }

    /** A withdrawal's outcome: a message the player confirms. */
    fun showPaymentMessage(message: String?, isError: Boolean) = showMessageDialog(message, isError)
}
