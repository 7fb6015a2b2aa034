package app.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import availability.AvailabilityBinding
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import components.CodeDialogComponent
import notifications.Confirm
import notifications.MarkSeen
import notifications.SubmitBonus

/**
 * The popup of a queued notification (NotificationQueue.showDialog): its title and text; the primary
 * button answers it (a bonus offer is taken, any other popup confirmed), the secondary one closes it
 * as seen. Each answer goes to [onActionCallback] and the popup closes.
 */
class NotificationDialog : BaseBottomSheetFragment() {
    lateinit var binding: AvailabilityBinding
    @JvmField var notification: NotificationsUI? = null
    @JvmField var codeComponent: CodeDialogComponent? = null
    @JvmField var positiveCallback: Function0<*>? = null
    @JvmField var negativeCallback: Function0<*>? = null
    @JvmField var onActionCallback: Function1<Any?, *>? = null
    @JvmField var dismissable: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AvailabilityBinding.inflate(inflater, container, false)
        isCancelable = dismissable
        val shown = notification
        binding.title.text = shown?.title
        binding.message.text = shown?.message
        val bonus = shown?.typeUITab == BONUS
        (binding.primaryButton as Button).text = getString(if (bonus) co.codemind.meridianbet.jogabets.R.string.notification_popup_take_bonus else co.codemind.meridianbet.jogabets.R.string.notification_popup_confirm)
        (binding.primaryButton as Button).setOnClickListener {
            if (shown != null) {
                onActionCallback?.invoke(if (bonus) SubmitBonus(shown.id, ACCEPT, null, null, null, null) else Confirm(shown.id, ACCEPT, null))
            }
            dismiss()
        }
        (binding.secondaryButton as Button).setOnClickListener {
            if (shown != null) onActionCallback?.invoke(MarkSeen(shown))
            dismiss()
        }
        return binding.root
    }

    /** Shows the progress bar instead of the buttons while an answer is on its way. */
    fun setLoading(loading: Boolean) {
        if (!::binding.isInitialized) return
        (binding.progressBar as ProgressBar).visibility = if (loading) View.VISIBLE else View.GONE
        (binding.primaryButton as Button).isEnabled = !loading
        (binding.secondaryButton as Button).isEnabled = !loading
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        notification?.let { onActionCallback?.invoke(MarkSeen(it)) }
    }

    companion object {
        const val BONUS = "BONUS"
        const val ACCEPT = "ACCEPT"
    }
}
