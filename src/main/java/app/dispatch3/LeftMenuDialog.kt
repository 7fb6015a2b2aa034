package app.dispatch3

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.viewmodel2.LeftMenuViewModel
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.ui.HomeActivity
import co.codemind.meridianbet.jogabets.R
import com.google.gson.JsonObject
import resource.Success
import state.Event2

/**
 * The left menu: lists the entries [LeftMenuViewModel] loads (the app's navigation), one line each;
 * a tap goes through the view model's menu events to the main activity, which opens the entry, or,
 * where the casino opened the menu, to [onEvent].
 */
class LeftMenuDialog : DialogFragment(R.layout.dialog_left_menu) {

    /** The casino's handler of the menu's events (the main activity's drawer sets none). */
    var onEvent: ((Any?) -> Unit)? = null

    /** Opened from the casino rather than the main activity's drawer. */
    var isCasino = false

    /** The screen's view models come from the app's graph, through the main activity's component. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
            requireActivity(), super.defaultViewModelProviderFactory)

    private val viewModel: LeftMenuViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.left_menu_items)!!
        viewModel.leftMenuItems.observe(viewLifecycleOwner) { event ->
            val data = ((event as? Event2)?.content as? Success<*>)?.data ?: return@observe
            list.removeAllViews()
            val items = if (data is Iterable<*>) data.toList() else listOf(data)
            for (item in items) {
                val entry = item as JsonObject
                val itemId = entry.get("id").asInt
                list.addView(TextView(requireContext()).apply {
                    text = entry.get("name").asString
                    setOnClickListener { viewModel.onLeftMenuEvent(LeftMenuEvent.MenuItemClicked(itemId)) }
                })
            }
        }
        viewModel.menuLiveData.observe(viewLifecycleOwner) { event ->
            val click = ((event as? Event2)?.getContentIfNotHandled() as? Success<*>)?.data as? LeftMenuEvent.MenuItemClicked
                ?: return@observe
            onEvent?.let { handler ->
                dismiss()
                handler(click)
                return@observe
            }
            val activity = activity as? HomeActivity ?: return@observe
            activity.closeLeft()
            activity.onMenuItemClicked(MenuEvent.MenuItemClicked(click.itemId))
        }
        viewModel.loadLeftMenu()
    }
}
