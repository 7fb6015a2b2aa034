package vi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.viewmodel2.LiveDataLoadCoroutine
import app.viewmodel2.MissionsViewModel
import base.BaseFragment
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import be.evvaria.meridianbet.core.usecase.model.GetMissionCategoriesPerTierValue
import co.codemind.meridianbet.jogabets.R
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observing.LifecycleObservingAlt
import ui.missions.MissionsDialog

/**
 * The missions screen's first page: the loyalty tiers (the player's one and points marked) and the
 * mission categories of the chosen tier; a category opens MissionsDialog, whose call to action opens
 * the category's link.
 */
class MissionsListFragment : BaseFragment() {

    val viewModel: MissionsViewModel by viewModels({ requireParentFragment() })

    lateinit var tiers: LinearLayout
    lateinit var categories: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        tiers = LinearLayout(requireContext()).apply { orientation = LinearLayout.HORIZONTAL }
        categories = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        page.addView(tiers)
        page.addView(categories)
        return ScrollView(requireContext()).apply { addView(page) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LifecycleObservingAlt.observe(this, viewModel.tiersState, { data: JsonElement? -> showTiers(data); Unit }, { reason: Any? -> setLocalMessage(reason); Unit })
        LifecycleObservingAlt.observe(this, viewModel.tierResults, { data: List<MissionsPerCategoryUI>? -> showCategories(data.orEmpty()); Unit }, { reason: Any? -> setLocalMessage(reason); Unit })
        viewModel.viewModelScope.launch(Dispatchers.IO, block = LiveDataLoadCoroutine(viewModel, null, 0))
    }

    /** A button per tier; the player's tier (or the first) is chosen, which loads its categories. */
    fun showTiers(data: JsonElement?) {
        tiers.removeAllViews()
        val list = data?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        list.forEach { tier ->
            val id = tier.get("id").asString
            tiers.addView(Button(requireContext()).apply {
                tag = id
                text = if (tier.get("current")?.asBoolean == true)
                    tier.get("name").asString + " · " + getString(R.string.missions_points, tier.get("userPoints").asInt)
                else tier.get("name").asString
                setOnClickListener { selectTier(id) }
            })
        }
        val current = list.firstOrNull { it.get("current")?.asBoolean == true } ?: list.firstOrNull()
        current?.let { selectTier(it.get("id").asString) }
    }

    fun selectTier(tierId: String) {
        for (i in 0 until tiers.childCount) tiers.getChildAt(i).isSelected = tiers.getChildAt(i).tag == tierId
        viewModel.tierTrigger.value = GetMissionCategoriesPerTierValue(tierId)
    }

    fun showCategories(list: List<MissionsPerCategoryUI>) {
        categories.removeAllViews()
        if (list.isEmpty()) categories.addView(TextView(requireContext()).apply { setText(R.string.missions_none) })
        list.forEach { category ->
            categories.addView(TextView(requireContext()).apply {
                tag = category.id
                val done = category.missions.orEmpty().count { it.completed }
                text = "${category.name.orEmpty()} ($done/${category.missions.orEmpty().size})\n${category.description.orEmpty()}"
                setPadding(0, 16, 0, 16)
                setOnClickListener { openCategory(category) }
            })
        }
    }

    /** The category's missions; its call to action opens the link in the web view. */
    fun openCategory(category: MissionsPerCategoryUI) {
        MissionsDialog().apply {
            missionsPerCategory = category
            ctaLinkCallback = CtaLinkCallback { link -> if (link != null) this@MissionsListFragment.navigator.showWebView(link) {} }
        }.show(childFragmentManager, "MISSIONS_DIALOG")
    }
}
