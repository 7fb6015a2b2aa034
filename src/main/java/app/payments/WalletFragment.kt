package app.payments

import androidx.fragment.app.DialogFragment
import co.codemind.meridianbet.jogabets.R

/** Wallet / withdraw screen, opened by FragmentNavigator.showWithdraw. */
class WalletFragment : DialogFragment(R.layout.dialog_wallet)
