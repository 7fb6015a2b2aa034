package app.casino4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.viewmodel2.MissionsViewModel
import base.BaseFragment
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import co.codemind.meridianbet.jogabets.R
import observing.LifecycleObservingAlt
import ui.missions.ReloadAction

/**
 * The missions screen's casino page: the casino mission categories of all tiers with the player's
 * progress. [firstAction] reloads them (MissionsViewModel.refresh), [secondAction] goes back to the
 * missions page.
 */
class CasinoFragment : BaseFragment() {

    @JvmField var firstAction: ReloadAction? = null
    @JvmField var secondAction: ReloadAction? = null

    val viewModel: MissionsViewModel by viewModels({ requireParentFragment() })

    lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        page.addView(Button(requireContext()).apply {
            setText(R.string.missions_reload)
            setOnClickListener { firstAction?.invoke() }
        })
        page.addView(Button(requireContext()).apply {
            setText(R.string.missions_tab_missions)
            setOnClickListener { secondAction?.invoke() }
        })
        list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        page.addView(list)
        return ScrollView(requireContext()).apply { addView(page) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LifecycleObservingAlt.observe(this, viewModel.refreshResults, { data: List<MissionsPerCategoryUI>? -> show(data.orEmpty()); Unit }, { reason: Any? -> setLocalMessage(reason); Unit })
        firstAction?.invoke()
    }

    fun show(categories: List<MissionsPerCategoryUI>) {
        list.removeAllViews()
        val casino = categories.filter { it.product == "CASINO" }
        if (casino.isEmpty()) list.addView(TextView(requireContext()).apply { setText(R.string.missions_none) })
        casino.forEach { category ->
            list.addView(TextView(requireContext()).apply {
                tag = category.id
                text = category.name.orEmpty() + "\n" + category.missions.orEmpty().joinToString("\n") {
                    getString(R.string.missions_progress, it.name.orEmpty(), it.progress, it.target, it.points)
                }
                setPadding(0, 16, 0, 16)
            })
        }
    }
}
