package registration

import androidx.fragment.app.DialogFragment

/** Registration notice dialog that closes itself after a short delay. */
class RegistrationWord : DialogFragment()
