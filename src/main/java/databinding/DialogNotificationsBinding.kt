package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of dialog_notifications (the notifications inbox garrelin.notification.AuthDialog). */
class DialogNotificationsBinding(
    @JvmField val root: LinearLayout,
    @JvmField val tabs: LinearLayout,
    @JvmField val progress: View,
    @JvmField val empty: View,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val close: View,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DialogNotificationsBinding {
            val root = inflater.inflate(R.layout.dialog_notifications, parent, false) as LinearLayout
            if (attach) parent?.addView(root)
            return DialogNotificationsBinding(
                root,
                ViewBindings.findChildViewById(root, R.id.notifications_tabs)!!,
                ViewBindings.findChildViewById(root, R.id.notifications_progress)!!,
                ViewBindings.findChildViewById(root, R.id.notifications_empty)!!,
                ViewBindings.findChildViewById(root, R.id.notifications_list)!!,
                ViewBindings.findChildViewById(root, R.id.notifications_close)!!,
            )
        }
    }
}
