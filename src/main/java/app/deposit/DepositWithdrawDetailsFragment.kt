package app.deposit

import androidx.fragment.app.DialogFragment
import co.codemind.meridianbet.jogabets.R

/** Deposit/withdraw details of a payment provider (arguments PAYMENT_PROVIDER_ID, FAST_DEPOSIT_ENABLED). */
class DepositWithdrawDetailsFragment : DialogFragment(R.layout.dialog_deposit_withdraw_details)
