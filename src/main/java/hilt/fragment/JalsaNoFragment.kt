package hilt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import app.viewmodel2.BettingViewModel
import app.viewmodel2.TicketViewModel
import base.BaseFragment
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue
import com.google.gson.JsonElement
import resource.Success
import state.Event2

/**
 * Virtual sports (FragmentNavigator.showJalsaNo): the next virtual event, its start and its
 * selections (name and odds); a tap puts a selection on the bet slip, where the ticket is placed.
 */
class JalsaNoFragment : BaseFragment() {

    lateinit var binding: FragmentJalsaNoBinding
    private val bettingViewModel: BettingViewModel by activityViewModels()
    private val ticketViewModel: TicketViewModel by activityViewModels()

    /** The event shown: its id, or null before the events came. */
    @JvmField var eventId: Long? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentJalsaNoBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bettingViewModel.virtualEvents.observe(viewLifecycleOwner) { answer(it)?.asJsonArray?.firstOrNull()?.let { showEvent(it) } }
        bettingViewModel.virtualSelections.observe(viewLifecycleOwner) { answer(it)?.asJsonArray?.let { showSelections(it) } }
        bettingViewModel.virtualEventsTrigger.value = Unit
    }

    /** The server's answer an Event2 carries, null while loading or when the call failed (then shown). */
    private fun answer(event: Any?): JsonElement? {
        val result = (event as? Event2)?.getContentIfNotHandled() ?: return null
        if (result !is Success) {
            showMessage(app.viewmodel2.refusalMessage(result), true)
            return null
        }
        return result.data as JsonElement?
    }

    private fun showEvent(event: JsonElement) {
        val next = event.asJsonObject
        eventId = next.get("id").asLong
        binding.event.text = "${next.get("name").asString}  ${format.DateFormatter.formatTime(next.get("startTime").asLong)}"
        bettingViewModel.virtualSelectionsTrigger.value = GetSelectionsByEventIdValue(next.get("id").asLong)
    }

    private fun showSelections(selections: Iterable<JsonElement>) {
        binding.selections.removeAllViews()
        for (item in selections) {
            val selection = item.asJsonObject
            val button = Button(requireContext())
            button.text = "${selection.get("name").asString}  ${selection.get("odds").asString}"
            button.setOnClickListener { ticketViewModel.addSelection(selection.get("id").asString, null) }
            binding.selections.addView(button)
        }
    }
}
