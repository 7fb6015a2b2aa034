package app.deposit

import androidx.fragment.app.DialogFragment
import co.codemind.meridianbet.jogabets.R

/** Deposit screen, opened by FragmentNavigator.showDeposit. */
class DepositFragment : DialogFragment(R.layout.dialog_deposit)
