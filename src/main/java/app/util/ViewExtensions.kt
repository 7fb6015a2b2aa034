package app.util

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dialog.CustomToastDialog

/** Shows [view] when [shown], otherwise takes it out of the layout. */
fun setShown(view: View, shown: Boolean) {
    view.visibility = if (shown) View.VISIBLE else View.GONE
}

/** The same as [setShown]. */
fun setVisible(view: View, visible: Boolean) = setShown(view, visible)

/** Shows [message] in the app's toast dialog on [activity]. */
fun showMessage(activity: FragmentActivity, message: String) {
    CustomToastDialog().apply { this.message = message }.show(activity.supportFragmentManager, "CUSTOM_TOAST")
}

/** The amount typed in [text] (a comma taken as the decimal point); 0 when it isn't a number. */
fun toAmount(text: String?): Double = text?.trim()?.replace(',', '.')?.toDoubleOrNull() ?: 0.0
