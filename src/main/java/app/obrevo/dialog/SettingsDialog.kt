package app.obrevo.dialog

import androidx.fragment.app.DialogFragment
import co.codemind.meridianbet.jogabets.R

/** App settings dialog, opened by FragmentNavigator.showSettings. */
class SettingsDialog : DialogFragment(R.layout.dialog_settings)
