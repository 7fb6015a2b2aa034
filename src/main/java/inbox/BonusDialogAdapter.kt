package inbox

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.NotificationsUI

/**
 * The notifications inbox's list (garrelin.notification.AuthDialog): a row per notification, its title
 * and text; a tap goes to [onClick] and makes it the [pendingNotification]. The row of
 * [dialogNotification] also shows the bonus dialog's [dialogMessage].
 */
class BonusDialogAdapter(private val onClick: (NotificationsUI) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<NotificationsUI> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The notification tapped last, waiting for its answer. */
    @JvmField var pendingNotification: NotificationsUI? = null

    /** The notification whose bonus dialog shows, with [dialogMessage]. */
    @JvmField var dialogNotification: NotificationsUI? = null
    @JvmField var dialogMessage: String? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(0, 16, 0, 16) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val notification = items[position]
        (holder.itemView as TextView).apply {
            tag = notification.id
            text = listOfNotNull(
                notification.title.orEmpty(),
                notification.message.orEmpty(),
                dialogMessage.takeIf { dialogNotification?.id == notification.id }
            ).joinToString("\n")
            isActivated = notification.status in listOf("NEW", "PENDING")
            setOnClickListener {
                pendingNotification = notification
                onClick(notification)
            }
        }
    }
}
