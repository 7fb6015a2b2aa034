package be.evvaria.meridianbet.shared.ui.view.widget.sport

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.diff.ViewClickHandler
import app.sport.events.SportEvent
import co.codemind.meridianbet.jogabets.R

/**
 * Time filter of the sport lists: a time/date mode switch and the chosen hour range ("ALL" = no
 * limit). Changes are reported to [listener] as filters.OnTimeFilterChanged.
 */
class SportTimeFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var hour: String = "ALL"
    var time: Boolean = false
    var listener: ((SportEvent) -> Unit)? = null

    /** The hour range under the name the click handler uses. */
    var selectedSport: String
        get() = hour
        set(value) { hour = value }

    /** The mode under the name the click handler uses. */
    var isTimeSelected: Boolean
        get() = time
        set(value) { time = value }

    private val timeButton = TextView(context).apply {
        tag = "time"
        setText(R.string.filter_time)
    }
    private val dateButton = TextView(context).apply {
        tag = "date"
        setText(R.string.filter_date)
    }

    init {
        orientation = HORIZONTAL
        addView(timeButton)
        addView(dateButton)
        timeButton.setOnClickListener(ViewClickHandler(15, timeButton, this))
        dateButton.setOnClickListener(ViewClickHandler(15, dateButton, this))
        // The hour ranges: events that start within that many hours, or all of them.
        for (hours in HOURS) {
            val button = TextView(context)
            button.tag = hours
            button.text = if (hours == "ALL") context.getString(R.string.filter_hours_all) else context.getString(R.string.filter_hours, hours)
            button.setOnClickListener(ViewClickHandler(16, hours, this))
            addView(button)
        }
    }

    fun setup(hour: String?, time: Boolean?, listener: (SportEvent) -> Unit) {
        if (hour != null) this.hour = hour
        if (time != null) this.time = time
        this.listener = listener
        updateTimeButtons()
        updateSportButtons()
    }

    fun updateTimeButtons() {
        timeButton.isSelected = time
        dateButton.isSelected = !time
    }

    /** Marks the child tagged with the chosen hour range as selected. */
    fun updateSportButtons() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== timeButton && child !== dateButton) child.isSelected = child.tag == hour
        }
    }

    companion object {
        val HOURS = listOf("ALL", "3", "12", "24")
    }
}
