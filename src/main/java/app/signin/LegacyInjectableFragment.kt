package app.signin

import androidx.fragment.app.DialogFragment

/** Base of the older sign-in dialogs. */
abstract class LegacyInjectableFragment : DialogFragment()
