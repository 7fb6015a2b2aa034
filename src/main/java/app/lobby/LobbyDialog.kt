package app.lobby

import androidx.fragment.app.DialogFragment

/** Casino lobby notice that closes itself after a short delay. */
open class LobbyDialog : DialogFragment()
