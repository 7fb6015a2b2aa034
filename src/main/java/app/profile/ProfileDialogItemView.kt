package app.profile

import android.widget.LinearLayout
import android.widget.TextView
import account.SettingsDataHolder
import be.evvaria.meridianbet.core.modelui.ProfileDialogFieldUI
import be.evvaria.meridianbet.ui.HomeActivity

/** One row of the profile dialog: the label of a menu item and, for notifications, the unread count; a click hands the item id to the event. */
class ProfileDialogItemView(activity: HomeActivity) : LinearLayout(activity) {
    @JvmField val label = TextView(activity)
    @JvmField val count = TextView(activity)
    private var field: ProfileDialogFieldUI? = null
    private var event: ((Any?) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        addView(label)
        addView(count)
        count.visibility = GONE
        setOnClickListener { field?.let { event?.invoke(SettingsDataHolder(it.id)) } }
    }

    fun setField(value: ProfileDialogFieldUI) {
        field = value
        label.setText(value.label)
    }

    fun setEvent(event: (Any?) -> Unit) {
        this.event = event
    }

    /** Shows how many notifications are unread; none hides the count. */
    fun setNotificationsCard(unread: Int) {
        count.text = unread.toString()
        count.visibility = if (unread > 0) VISIBLE else GONE
    }
}
