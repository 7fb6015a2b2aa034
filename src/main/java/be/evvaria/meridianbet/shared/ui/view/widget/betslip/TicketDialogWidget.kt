package be.evvaria.meridianbet.shared.ui.view.widget.betslip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/** Ticket overview panel at the bottom of the ticket screens; shows a progress indicator while a request runs. */
class TicketDialogWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val progress = ProgressBar(context).apply { visibility = View.GONE }

    init {
        addView(progress)
    }

    fun showLoading(message: String?, isLoading: Boolean) {
        progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmField
        val STABLE = 0
    }
}
