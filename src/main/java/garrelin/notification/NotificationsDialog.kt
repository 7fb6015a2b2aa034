package garrelin.notification

import androidx.fragment.app.DialogFragment
import co.codemind.meridianbet.jogabets.R

/** The user's notifications. */
class NotificationsDialog : DialogFragment(R.layout.dialog_notifications)
