package bindings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View binding shared by layouts of a root and five views or nested bindings; [kind] tells which
 * layout it holds (2 = dialog_choose_player_market: close image, selections list, game text, header
 * text, divider; 6 = fragment_ticket_history: search button, header, filters, date pickers, tickets).
 */
class ButtonRowBinding(
    private val rootView: ConstraintLayout,
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Any,
    @JvmField val fifth: Any,
    @JvmField val kind: Int
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    val image: ImageView get() = first as ImageView

    val recycler: RecyclerView get() = second as RecyclerView

    val primaryText: TextView get() = third as TextView

    val secondaryText: TextView get() = fourth as TextView

    // The ticket history (kind 6).
    val buttonSearch: Any get() = first
    val header: Any get() = second
    val checkbox: Any get() = third
    val datePickers: Any get() = fourth
    val recyclerTickets: Any get() = fifth

    /** The ticket history's search button and tickets list, as its callbacks read them. */
    @JvmField val button: Any = first
    @JvmField val recyclerView: Any = if (kind == 6) fifth else second
}
