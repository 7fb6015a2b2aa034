package app.coroutines3

import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI
import views.ViewUtils

/**
 * Small callbacks of the single event screen; [kind] picks the body: 0 the selections are loading,
 * 1 an arena stream is picked in the semaphore, 2 the stream asks for full screen (the event's stream activity).
 */
class AvailabilityFragment(val fragment: SingleEventFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> ViewUtils.setVisible(fragment.binding.layoutProgress, p0 as Boolean? ?: false)
            1 -> fragment.streamingHelper.play((p0 as ArenaLiveStreamUI?)?.url)
            else -> be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity.open(fragment.requireContext(), fragment.eventId)
        }
    }
}
