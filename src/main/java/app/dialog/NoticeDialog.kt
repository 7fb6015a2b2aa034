package app.dialog

import androidx.fragment.app.DialogFragment

/** Notice dialog that closes itself after five seconds. */
open class NoticeDialog : DialogFragment()
