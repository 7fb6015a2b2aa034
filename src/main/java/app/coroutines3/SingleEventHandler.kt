package app.coroutines3

import app.events.ui.EventsAdapter
import app.events.ui.UiEffect
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import eventstate.EventState
import views.ViewUtils

/**
 * Observers and widget listeners of the single event screen; [kind] picks the body: 0 bet boost
 * offers, 1 dropdown events, 2 screen effects, 3 the user, 4 the event (its market rows), 5 selections to refresh,
 * 8 the bet builder switch, 9 the semaphore (a tap opens or closes the match dropdown).
 */
class SingleEventHandler(val fragment: SingleEventFragment, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> fragment.adapterRef?.get()?.submitList(p0 as List<Any>?)
            1 -> (fragment.binding.recyclerViewMatchEvents.adapter as? EventsAdapter)?.submitList(p0 as List<EventUI>?)
            2 -> fragment.handleEventEffect(p0 as EventState)
            // The stream needs a logged-in user; without one the login hint shows.
            3 -> ViewUtils.setVisible(fragment.binding.textViewNoStream, p0 == null)
            4 -> {
                ViewUtils.setVisible(fragment.binding.layoutProgress, false)
                ViewUtils.setVisible(fragment.binding.txtNoEvent, p0 == null)
                (fragment.binding.rvEventSelections.adapter as? app.events.ui.EarlyPayoutInfoAdapter)?.submitList(p0 as List<MatchDetailsUI>?)
                // Whether the event offers a bet builder, for the screen's pellaDexSuccess observer (the switch).
                fragment.matchViewModel.pellaDexSuccess.value = fragment.eventViewModel.pellaDexOffered
            }
            5 -> fragment.matchViewModel.refreshItems()
            8 -> {
                val checked = p0 as Boolean
                fragment.binding.switchPellaDex.setIsChecked(checked)
                GameGroupFragmentEventHandler(fragment, 1).invoke(checked)
                // The event's selections are shown again, now for the bet builder (or the ticket).
                pelladex.PellaDexSelections.enabled = checked
                fragment.eventViewModel.loadSelectedEvent(fragment.eventId)
            }
            // A tap on the header (the semaphore) opens the match dropdown, the live events of the sport, or closes it.
            9 -> {
                if (fragment.gameViewModel.lastEventTime == -1L) fragment.gameViewModel.lastEventTime = fragment.eventId
                fragment.handleEventEffect(eventstate.LoadingState(fragment.binding.layoutMatchDropDown.visibility != android.view.View.VISIBLE))
            }
            10 -> {
                ViewUtils.setVisible(fragment.binding.imageFullScreenStream, p0 == true)
                ViewUtils.setVisible(fragment.binding.textViewNoStream, p0 != true)
            }
            else -> if (p0 is UiEffect) fragment.handleUiEffect(p0)
        }
    }
}
