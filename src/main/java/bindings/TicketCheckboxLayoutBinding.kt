package bindings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of layout layout_ticket_checkbox.xml: the ticket history's filters, each an image
 * (its checkbox) and a label: the ticket statuses (open, winner, loser) and the funds (standard,
 * bonus, sport bonus). The ticket history binds it.
 */
class TicketCheckboxLayoutBinding(
    private val rootView: ConstraintLayout,
    @JvmField val imageBonus: ImageView,
    @JvmField val imageOpen: ImageView,
    @JvmField val imageLoser: ImageView,
    @JvmField val imageSportBonus: ImageView,
    @JvmField val imageStandard: ImageView,
    @JvmField val imageWinner: ImageView,
    @JvmField val textBonus: TextView,
    @JvmField val textOpen: TextView,
    @JvmField val textLoser: TextView,
    @JvmField val textSelectAll: TextView,
    @JvmField val textSportBonus: TextView,
    @JvmField val textStandard: TextView,
    @JvmField val textWinner: TextView,
    @JvmField val viewHistoryBonus: View,
    @JvmField val viewHistoryLoser: View,
    @JvmField val viewHistoryOpen: View,
    @JvmField val viewHistoryStandard: View,
    @JvmField val viewHistoryWinner: View,
    @JvmField val viewSportBonus: View
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
