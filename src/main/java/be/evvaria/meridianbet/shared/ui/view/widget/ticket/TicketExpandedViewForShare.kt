package be.evvaria.meridianbet.shared.ui.view.widget.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** Copy of the ticket view laid out for sharing as an image. */
class TicketExpandedViewForShare @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var isExpanded = false

    fun getViewForShare(): View = this
}
