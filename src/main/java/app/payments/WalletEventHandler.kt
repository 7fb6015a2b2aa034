/*
 * Applies values emitted to the wallet screen to its views and view models, and caseIndex, fixed
 * at construction, picks which branch runs, so one class can serve as many single-argument
 * callbacks. Each branch casts the untyped event to the type it expects, and a non-null event of
 * another type throws ClassCastException. Branches update walletBinding.walletInfo (balances, busy
 * and refreshing flags), open payment detail dialogs through the fragment's navigator, forward
 * actions to paymentViewModel or mainViewModel, or show messages. Any index outside 0 to 12 hands
 * the event to the recycler adapter as its new list.
 */
package app.payments

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.fakepayment.FakePaymentDetailsFragment
import app.paymentmethods.FakePaymentMethodEvent
import app.paymentmethods.PaymentMethodEvent
import app.paymentmethods.PaymentMethodEvent2
import app.paymentmethods.PaymentMethodHost
import app.result.AuthResult
import app.result.NotificationEvent
import app.wallet.ClearFilterAction
import app.wallet.RefreshAction
import app.wallet.ShowDetailsAction
import app.wallet.WalletAction
import app.wallet.WithdrawAction
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CancelReservationHelperMessage
import be.evvaria.meridianbet.core.modelui.CancelReservationUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WalletEventHandler(
    val walletFragment: WalletFragment,
    val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        // Index values 0 to 12 have their own branches; negative values and values above 12 fall
        // to else.
        when (caseIndex) {
            0 -> {
                // setBalances runs only when both the account and its balances are non-null, but
                // setAccount still runs for an account whose balances are null.
                val artifact = event as MyAccountUI?
                (artifact?.balances)?.let { walletFragment.walletBinding.walletInfo.setBalances(it, artifact.isBalanceHidden) }
                if (artifact != null) walletFragment.walletBinding.walletInfo.setAccount(artifact)
            }
            1 -> {
                (event as LifetimeNetProfitUI?)?.let { walletFragment.walletBinding.walletInfo.setTotalBalance(it) }
            }
            2 -> {
                // Branches 2 and 5 ignore the event and only stop the refresh indicator.
                walletFragment.walletBinding.walletInfo.setRefreshing(false)
            }
            3 -> {
                // Only PaymentMethodEvent and FakePaymentMethodEvent open a dialog; null or any
                // other subtype does nothing.
                val a = event as PaymentMethodEvent2?
                if (a is PaymentMethodEvent) {
                    val b = Bundle().apply {
                        putString("PAYMENT_METHOD_ID", a.paymentMethod.id)
                        putString("PAYMENT_DISPLAY_NAME", a.paymentMethod.displayName)
                        putString("PROVIDER_IMAGE", a.paymentMethod.image)
                        putString("CURRENCY", a.paymentMethod.currency.alphabeticCode)
                    }
                    // Throws NullPointerException if the fragment has no navigator when the event
                    // arrives.
                    val nn = walletFragment.navigator!!
                    PaymentFragment().apply { arguments = b }.show(nn.leftFragmentManager, "WITHDRAW_DETAILS_FRAGMENT")
                } else if (a is FakePaymentMethodEvent) {
                    val b = Bundle().apply {
                        putString("PAYMENT_METHOD_ID", a.paymentMethod.id)
                        putString("PAYMENT_DISPLAY_NAME", a.paymentMethod.displayName)
                        putString("PROVIDER_IMAGE", a.paymentMethod.image)
                        putString("CURRENCY", a.paymentMethod.currency.alphabeticCode)
                        // Only the fake details dialog gets the TYPE key; PaymentFragment receives
                        // just the four method fields.
                        putString("TYPE", "WITHDRAW")
                    }
                    val nn = walletFragment.navigator!!
                    FakePaymentDetailsFragment().apply { arguments = b }.show(nn.leftFragmentManager, "FAKE_PAYMENT_DETAILS_FRAGMENT")
                }
            }
            4 -> {
                // A null action or any WalletAction subtype not listed here reaches the else
                // branch and throws NoWhenBranchMatchedException.
                val it = event as WalletAction?
                when (it) {
                    is WithdrawAction -> {
                        walletFragment.paymentViewModel().withdraw()
                    }
                    is RefreshAction -> {
                        walletFragment.mainViewModel().refreshBonuses()
                    }
                    is ClearFilterAction -> {
                        walletFragment.mainViewModel().updateBalanceVisibility(false)
                    }
                    is ShowDetailsAction -> {
                        walletFragment.mainViewModel().showDetails()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                walletFragment.walletBinding.walletInfo.setRefreshing(false)
            }
            6 -> {
                // Null and empty lists are skipped, so the first balance load starts only once the
                // list has at least one element.
                val list = event as List<*>?
                if (!list.isNullOrEmpty()) {
                    walletFragment.paymentViewModel().getBalanceFirstTime()
                }
            }
            7 -> {
                // The result is passed on even when it is null.
                walletFragment.handleAuthResult(event as AuthResult?)
            }
            8 -> {
                walletFragment.walletBinding.walletInfo.setBusy(false)
            }
            9 -> {
                // The busy flag is cleared before the result is handled, so an error path in
                // handleAuthResult still leaves the view idle.
                val result = event as AuthResult?
                walletFragment.walletBinding.walletInfo.setBusy(false)
                walletFragment.handleAuthResult(result)
            }
            10 -> {
                val reservation = event as CancelReservationUI?
                walletFragment.lifecycleScope.launch(Dispatchers.Main) {
                    delay(1_000L)
                    if (walletFragment.isAdded) {
                        walletFragment.paymentViewModel().getPaymentDetails()
                    }
                }
                // These resets run at once, before the delayed refresh, and the message appears
                // only for a non-null reservation.
                walletFragment.walletBinding.walletInfo.setBusy(false)
                walletFragment.walletBinding.walletInfo.reset()
                reservation?.let {
                    val text = CancelReservationHelperMessage.generateMessage(it)
                    walletFragment.showMessage(text, false)
                }
            }
            11 -> {
                val evt = event as AuthResult?
                walletFragment.walletBinding.walletInfo.setBusy(false)
                walletFragment.walletBinding.walletInfo.reset()
                // A PAYMENT_NOT_EXISTS notification shows a localized error flagged true, and
                // every other result, null included, goes to handleAuthResult.
                if (evt is NotificationEvent && evt.error.code() == "PAYMENT_NOT_EXISTS") {
                    walletFragment.showMessage(walletFragment.localizedString(R.string.not_possible_to_release_funds_reservation_changes), true)
                } else {
                    walletFragment.handleAuthResult(evt)
                }
            }
            12 -> {
                (event as PaymentStatusUI?)?.let {
                    // Withdrawals use showPaymentMessage and all other types use showMessage; in
                    // both cases payment details are then reloaded, while a null status does
                    // nothing.
                    if (it.paymentType == "WITHDRAW") {
                        walletFragment.showPaymentMessage(it.message, it.isError)
                    } else {
                        walletFragment.showMessage(it.message, it.isError)
                    }
                    walletFragment.paymentViewModel().getPaymentDetails()
                }
            }
            else -> {
                // If the adapter is not a PaymentMethodHost nothing happens, and a null list is
                // passed to submitList as it is.
                val list = event as List<Any>?
                (walletFragment.walletBinding.recycler.adapter as? PaymentMethodHost)?.submitList(list)
            }
        }
    }
}
