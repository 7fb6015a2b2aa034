package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.viewmodel2.LiveDataLoadCoroutine
import app.viewmodel2.MissionsViewModel
import base.BaseFragment
import co.codemind.meridianbet.jogabets.R
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observing.LifecycleObservingAlt

/** The missions screen's rewards page: the mission tickets the player earned (completed missions and their points). */
class RewardsFragment : BaseFragment() {

    val viewModel: MissionsViewModel by viewModels({ requireParentFragment() })

    lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(requireContext()).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LifecycleObservingAlt.observe(this, viewModel.loadingState, { data: JsonElement? -> show(data); Unit }, { reason: Any? -> setLocalMessage(reason); Unit })
        viewModel.viewModelScope.launch(Dispatchers.IO, block = LiveDataLoadCoroutine(viewModel, null, 1))
    }

    fun show(data: JsonElement?) {
        list.removeAllViews()
        val tickets = data?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        if (tickets.isEmpty()) list.addView(TextView(requireContext()).apply { setText(R.string.missions_no_rewards) })
        tickets.forEach { ticket ->
            list.addView(TextView(requireContext()).apply {
                tag = ticket.get("missionId").asString
                text = ticket.get("name").asString + " (" + ticket.get("category").asString + ") · " +
                    getString(R.string.missions_points, ticket.get("points").asInt)
                setPadding(0, 16, 0, 16)
            })
        }
    }
}
