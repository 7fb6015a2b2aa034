package be.evvaria.meridianbet.shared.ui.view.widget.time

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import datepicker.DateSelection
import java.util.Calendar
import java.util.Date

/** A date field: shows the chosen date as text and hands picked dates to its listener. */
class DefaultDatePickerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField val input = EditText(context)
    @JvmField var minDate: Date? = null
    private var dateListener: ((Date) -> Any?)? = null

    var isEditable: Boolean = true
        set(value) {
            field = value
            input.isFocusable = value
            input.isFocusableInTouchMode = value
        }

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setUi(ui: DefaultEditTextUI) {
        input.setHint(ui.hint)
    }

    /** The same as [setUi]. */
    fun setup(ui: DefaultEditTextUI) = setUi(ui)

    /** Whether the date may be typed in: an inactive field changes only through its picker. */
    var active: Boolean
        get() = isEditable
        set(value) {
            isEditable = value
        }

    fun setMinDate(date: Date?) {
        minDate = date
    }

    fun setValue(value: String) {
        input.setText(value)
    }

    fun setDateListener(listener: (Date) -> Any?) {
        dateListener = listener
    }

    fun onDateSelected(selection: DateSelection) {
        val calendar = Calendar.getInstance()
        calendar.set(selection.year, selection.month, selection.dayOfMonth)
        dateListener?.invoke(calendar.time)
    }
}
