package app.unico

import androidx.fragment.app.DialogFragment
import co.codemind.meridianbet.jogabets.R

/** Identity verification through Unico. */
class UnicoVerificationDialog : DialogFragment(R.layout.dialog_unico_verification)
