package app.signin

import androidx.fragment.app.DialogFragment
import co.codemind.meridianbet.jogabets.R

/** Sign-in with username and password (arguments PREFILLED_USERNAME, PREFILLED_PASSWORD). */
class PasswordDialogFragment : DialogFragment(R.layout.dialog_password_login)
