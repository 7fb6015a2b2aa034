package app.payments

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.viewmodel2.TicketViewModel3
import co.codemind.meridianbet.jogabets.R

/** Wallet / withdraw screen, opened by FragmentNavigator.showWithdraw. */
class WalletFragment : DialogFragment(R.layout.dialog_wallet) {
    val sharedViewModel: TicketViewModel3 by activityViewModels()
}
