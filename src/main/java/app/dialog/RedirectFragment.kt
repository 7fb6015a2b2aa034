package app.dialog

import androidx.fragment.app.Fragment

/** Screen that sends the player back to the home screen after a short delay. */
open class RedirectFragment : Fragment()
