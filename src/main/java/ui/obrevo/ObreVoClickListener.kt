package ui.obrevo

import adapters.LiveFilterAdapter
import android.view.View

/** Clicks of the live filter dialog: mode 0 closes it, 1 resets the choice to the default, 2 saves the choice and closes. */
class ObreVoClickListener(private val host: ObreVoDialogFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val adapter = host.binding.recyclerViewFilters.adapter as LiveFilterAdapter?
        when (mode) {
            0 -> host.dismiss()
            1 -> {
                adapter?.selectedFilter = 1
                adapter?.notifyDataSetChanged()
            }
            else -> {
                host.selectedFilter = adapter?.selectedFilter ?: host.selectedFilter
                host.viewModel.value.liveDataProvider.settings.setSelectedObreVo(host.selectedFilter)
                host.navigation?.invoke(host.selectedFilter)
                host.dismiss()
            }
        }
    }
}
