package garrelin.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.viewmodel2.NotificationsViewModel
import base.BaseFragment
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import co.codemind.meridianbet.jogabets.R
import resource.CredentialNotAvailable
import resource.Success

/**
 * The player's notifications (FragmentNavigator.showNotifications, the profile dialog's
 * notifications row): a tab per notification type with its badge (the NEW and PENDING ones,
 * NotificationsViewModel.countActiveByType), the selected tab's notifications; tapping one marks it
 * read.
 */
class NotificationsDialog : BaseFragment() {

    val viewModel: NotificationsViewModel by viewModels()

    /** The tab shown: a notification type. */
    var selectedType: String? = null

    lateinit var root: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_notifications, container, false).also { root = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.notifications_close).setOnClickListener { dismiss() }
        viewModel.fetchNotificationsUseCase.notifications.observe(viewLifecycleOwner) { result ->
            view.requireViewById<View>(R.id.notifications_progress).visibility = View.GONE
            when (result) {
                is Success -> {
                    viewModel.notifications.clear()
                    viewModel.notifications.addAll(result.data.orEmpty())
                    show()
                }
                is CredentialNotAvailable -> setLocalMessage(result.reason)
            }
        }
        val account = mainViewModel.value.account.value?.asJsonObject
        viewModel.loadNotifications(
            "",
            account?.get("accountId")?.asString.orEmpty(),
            account?.get("currency")?.asString.orEmpty(),
            LanguageUtil.selectedLanguage(),
            true,
            "ALL"
        )
    }

    /** The tabs with their badges and the selected tab's notifications; "none" when there are none. */
    fun show() {
        val types = viewModel.notifications.mapNotNull { it.typeUITab }.distinct()
        if (selectedType !in types) selectedType = types.firstOrNull()
        root.requireViewById<View>(R.id.notifications_empty).visibility = if (types.isEmpty()) View.VISIBLE else View.GONE
        val tabs = root.requireViewById<LinearLayout>(R.id.notifications_tabs)
        tabs.removeAllViews()
        types.forEach { type ->
            tabs.addView(Button(requireContext()).apply {
                tag = type
                text = getString(R.string.notifications_tab, type, viewModel.countActiveByType(type))
                isSelected = type == selectedType
                setOnClickListener { selectedType = type; show() }
            })
        }
        val list = root.requireViewById<LinearLayout>(R.id.notifications_list)
        list.removeAllViews()
        viewModel.notifications.filter { it.typeUITab == selectedType }.forEach { notification ->
            list.addView(TextView(requireContext()).apply {
                tag = notification.id
                text = "${notification.title.orEmpty()}\n${notification.message.orEmpty()}"
                isActivated = notification.status in listOf("NEW", "PENDING")
                setPadding(0, 16, 0, 16)
                setOnClickListener { markRead(notification) }
            })
        }
    }

    /** Marks [notification] read on the server and shows it so (its tab's badge goes down). */
    fun markRead(notification: NotificationsUI) {
        if (notification.status == "SEEN") return
        NotificationsViewModel.launchAction(viewModel, notification.id, "", LanguageUtil.selectedLanguage())
        val index = viewModel.notifications.indexOf(notification)
        if (index >= 0) viewModel.notifications[index] = notification.copy(status = "SEEN")
        show()
    }
}
