package garrelin.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.results.AuthResult
import app.viewmodel2.NotificationsViewModel
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import databinding.DialogNotificationsBinding
import databinding.GameTileHolder
import inbox.BonusDialogAdapter
import inbox.NotificationAction
import inbox.NotificationEventType
import kotlin.Unit
import resource.CredentialNotAvailable
import resource.Success

/**
 * The player's notifications (FragmentNavigator.showNotifications as [NotificationsDialog], the profile
 * dialog's notifications row): a tab per notification type with its badge (the NEW and PENDING ones,
 * NotificationsViewModel.countActiveByType, set by [GarreLinEventHandler] mode 0), the selected tab's
 * notifications; tapping one marks it read.
 */
open class AuthDialog : HiltBottomSheetBase() {

    val viewModel: NotificationsViewModel by viewModels()

    /** The tab shown: a notification type. */
    var selectedType: String? = null

    lateinit var binding: DialogNotificationsBinding

    lateinit var root: View

    /** The tabs as [renderNotifications] last made them. */
    @JvmField val tabViews = ArrayList<GameTileHolder>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogNotificationsBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = BonusDialogAdapter { markRead(it) }
        root = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener(ButtonClickListener(this, 0))
        viewModel.fetchNotificationsUseCase.notifications.observe(viewLifecycleOwner) { result ->
            binding.progress.visibility = View.GONE
            when (result) {
                is Success -> GarreLinEventHandler(this, 0).invoke(result.data.orEmpty())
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

    /** The tabs and the selected tab's notifications; "none" when there are none. */
    fun renderNotifications() {
        val types = viewModel.notifications.mapNotNull { it.typeUITab }.distinct()
        if (selectedType !in types) selectedType = types.firstOrNull()
        binding.empty.visibility = if (types.isEmpty()) View.VISIBLE else View.GONE
        binding.tabs.removeAllViews()
        tabViews.clear()
        types.forEach { type ->
            val tab = LinearLayout(requireContext()).apply {
                tag = type
                isSelected = type == selectedType
                setPadding(16, 8, 16, 8)
                addView(TextView(context).apply { text = type })
                setOnClickListener { selectedType = type; GarreLinEventHandler(this@AuthDialog, 0).invoke(null) }
            }
            val badge = TextView(requireContext()).apply { setPadding(8, 0, 0, 0) }
            tab.addView(badge)
            binding.tabs.addView(tab)
            tabViews.add(GameTileHolder(tab, badge))
        }
        (binding.recyclerView.adapter as BonusDialogAdapter).items = viewModel.notifications.filter { it.typeUITab == selectedType }
    }

    /** Marks [notification] read on the server and shows it so (its tab's badge goes down). */
    fun markRead(notification: NotificationsUI) {
        if (notification.status == "SEEN") return
        NotificationsViewModel.launchAction(viewModel, notification.id, "", LanguageUtil.selectedLanguage())
        val index = viewModel.notifications.indexOf(notification)
        if (index >= 0) viewModel.notifications[index] = notification.copy(status = "SEEN")
        GarreLinEventHandler(this, 0).invoke(null)
    }

    /** A refused request: its message. */
    fun handleResult(result: AuthResult) {
        setLocalMessage(result.message)
    }

    /** [NotificationAction] loads the notifications again. */
    fun handleEvent(event: NotificationEventType) {
        if (event == NotificationAction) GarreLinEventHandler(this, 1).invoke(Unit)
    }
}
