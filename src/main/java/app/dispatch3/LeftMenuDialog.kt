package app.dispatch3

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.viewmodel2.LeftMenuViewModel
import co.codemind.meridianbet.jogabets.R
import resource.Success
import state.Event2

/** The left menu: lists the items [LeftMenuViewModel] loads, one line each. */
class LeftMenuDialog : DialogFragment(R.layout.dialog_left_menu) {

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
                list.addView(TextView(requireContext()).apply { text = item.toString() })
            }
        }
        viewModel.loadLeftMenu()
    }
}
