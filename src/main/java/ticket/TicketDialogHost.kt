package ticket

import android.view.View
import app.viewmodel2.TicketViewModel

/** The ticket details dialog that holds the recommender (click hub kind 11). */
class TicketDialogHost(@JvmField val ticketDialog: TicketDialog) {

    class TicketDialog(@JvmField val fragment: Recommender)

    /** The recommender screen: its view model, its add-all button and whether selections are left to add. */
    interface Recommender {
        fun getViewModel(): TicketViewModel
        val binding: ButtonBinding
        fun hasUnselectedSelections(): Boolean
    }

    class ButtonBinding(@JvmField val button: View)
}
