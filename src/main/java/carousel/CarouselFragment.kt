package carousel

import androidx.fragment.app.Fragment

/** A looping carousel of notifications: [selected] is the page in view; the first page stands for the last one. */
class CarouselFragment : Fragment() {

    var selected: Int = 0

    /** Moves the carousel to the notification at [position]. */
    fun showNotification(position: Int) {
        selected = position
    }
}
