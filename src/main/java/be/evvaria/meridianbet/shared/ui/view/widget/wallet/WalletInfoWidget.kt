package be.evvaria.meridianbet.shared.ui.view.widget.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.wallet.ClearFilterAction
import app.wallet.RefreshAction
import app.wallet.WalletAction
import app.wallet.WithdrawAction
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import formatting.DateFormatter

/**
 * The wallet's balance panel: the account, its balance and the amount reserved for pending
 * withdrawals (with a button that cancels the pending withdrawal), a refresh button, and the button
 * that shows balances the player hid. The buttons hand their [WalletAction] to [listener].
 */
class WalletInfoWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    @JvmField val accountText = TextView(context)
    @JvmField val balanceText = TextView(context)
    @JvmField val pendingText = TextView(context)
    @JvmField val cancelPendingButton = Button(context)
    @JvmField val refreshButton = Button(context)
    @JvmField val showBalanceButton = Button(context)
    @JvmField val progressBar = ProgressBar(context)

    var listener: ((WalletAction) -> Unit)? = null

    /** The lifetime net profit state the wallet was given last. */
    var totalBalance: LifetimeNetProfitUI? = null
        private set

    init {
        orientation = VERTICAL
        listOf(accountText, balanceText, pendingText, cancelPendingButton, showBalanceButton, refreshButton, progressBar).forEach { addView(it) }
        pendingText.visibility = View.GONE
        cancelPendingButton.visibility = View.GONE
        showBalanceButton.visibility = View.GONE
        progressBar.visibility = View.GONE
        cancelPendingButton.text = context.getString(R.string.wallet_cancel_withdrawal)
        refreshButton.text = context.getString(R.string.wallet_refresh)
        showBalanceButton.text = context.getString(R.string.wallet_show_balance)
        cancelPendingButton.setOnClickListener { listener?.invoke(WithdrawAction) }
        refreshButton.setOnClickListener {
            setRefreshing(true)
            listener?.invoke(RefreshAction)
        }
        showBalanceButton.setOnClickListener { listener?.invoke(ClearFilterAction) }
    }

    /** Shows the balance and, while withdrawals are pending, the amount reserved for them; [hidden] masks the amounts. */
    fun setBalances(balances: AccountBalancesModel, hidden: Boolean) {
        val currency = DateFormatter.formatCurrency(balances.currency?.alphabeticCode)
        fun amount(value: Double) = if (hidden) "****" else "${DateFormatter.formatAmount(value)} $currency"
        balanceText.text = "${context.getString(R.string.my_account_balance)}: ${amount(balances.standardBalanceAmount)}"
        val pending = balances.reservationAmount > 0
        pendingText.text = "${context.getString(R.string.wallet_pending_withdrawal)}: ${amount(balances.reservationAmount)}"
        pendingText.visibility = if (pending) View.VISIBLE else View.GONE
        cancelPendingButton.visibility = if (pending) View.VISIBLE else View.GONE
        showBalanceButton.visibility = if (hidden) View.VISIBLE else View.GONE
    }

    fun setAccount(account: MyAccountUI) {
        accountText.text = account.email.orEmpty()
    }

    fun setTotalBalance(profit: LifetimeNetProfitUI) {
        totalBalance = profit
    }

    fun setRefreshing(refreshing: Boolean) {
        progressBar.visibility = if (refreshing) View.VISIBLE else View.GONE
        refreshButton.isEnabled = !refreshing
    }

    /** While a cancellation runs its button can't be pressed again. */
    fun setBusy(busy: Boolean) {
        cancelPendingButton.isEnabled = !busy
        progressBar.visibility = if (busy) View.VISIBLE else View.GONE
    }

    /** Back to the panel's idle state. */
    fun reset() {
        setBusy(false)
        setRefreshing(false)
    }
}
