package app.deposit

import androidx.fragment.app.DialogFragment
import co.codemind.meridianbet.jogabets.R

/** Tells the user the balance is too low. */
class LowBalanceDialog : DialogFragment(R.layout.dialog_low_balance)
