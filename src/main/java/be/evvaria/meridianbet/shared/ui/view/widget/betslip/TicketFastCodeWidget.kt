package be.evvaria.meridianbet.shared.ui.view.widget.betslip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.diff.ViewClickHandler
import binding.TicketFastCodeBinding

/** The bet slip's fast-code field: a submitted code goes to [listener] as tickets.OnFastCodeSubmitted. */
class TicketFastCodeWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val binding = TicketFastCodeBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: ((Any) -> Unit)? = null
    var widgetFocus: ((Any) -> Unit)? = null

    init {
        binding.confirmButton.setOnClickListener(ViewClickHandler(2, binding, this))
    }

    /** Shows the confirm button again and hides the progress views once the code was answered. */
    fun stopLoading() {
        binding.confirmButton.visibility = View.VISIBLE
        binding.progressOverlay.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.GONE
    }

    companion object {
        /** What a lost focus gives: nothing is sent. */
        @JvmField
        val FOCUS_LOST = Unit
    }
}
