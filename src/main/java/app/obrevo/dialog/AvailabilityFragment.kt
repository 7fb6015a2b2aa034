package app.obrevo.dialog

import androidx.fragment.app.DialogFragment
import co.codemind.meridianbet.jogabets.R

/** Availability settings of casino builds; callback receives the result. */
class AvailabilityFragment : DialogFragment(R.layout.dialog_availability) {
    var callback: Function1<*, Unit>? = null
}
