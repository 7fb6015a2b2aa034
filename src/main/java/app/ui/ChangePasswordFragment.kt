package app.ui

import androidx.fragment.app.DialogFragment
import co.codemind.meridianbet.jogabets.R

/** Change-password screen. */
class ChangePasswordFragment : DialogFragment(R.layout.dialog_change_password)
