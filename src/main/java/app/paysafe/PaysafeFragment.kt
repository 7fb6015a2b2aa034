package app.paysafe

import androidx.fragment.app.DialogFragment
import co.codemind.meridianbet.jogabets.R

/** Paysafe payment (arguments amount, companyName, currency, paymentId). */
class PaysafeFragment : DialogFragment(R.layout.dialog_paysafe)
