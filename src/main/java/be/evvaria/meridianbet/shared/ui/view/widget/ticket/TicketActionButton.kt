package be.evvaria.meridianbet.shared.ui.view.widget.ticket

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/** Action button of the ticket details; a disabled button is drawn faded. */
class TicketActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs) {

    fun setEnable(enable: Boolean) {
        isEnabled = enable
        alpha = if (enable) 1f else 0.5f
    }
}
