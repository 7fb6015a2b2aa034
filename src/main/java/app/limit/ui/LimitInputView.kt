package app.limit.ui

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import be.evvaria.meridianbet.core.modelui.limit.LimitTimePeriodUI
import be.evvaria.meridianbet.core.modelui.limit.SetLimitItemUI
import result.LimitOption

/**
 * One row of the set-limit widget (SetLimitMainWidget): the limit it sets ([item]) and the time
 * period chosen for it ([selected]); reports each change to [listener] (TimePeriodCallback).
 */
class LimitInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var item: SetLimitItemUI? = null

    var selected: LimitTimePeriodUI? = null

    var listener: ((Any) -> Any?)? = null

    /** The row's name (the limit's type and period). */
    @JvmField val label = TextView(context)

    /** The amount typed for the limit. */
    @JvmField val input = EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL }

    init {
        orientation = VERTICAL
        addView(label)
        addView(input)
    }

    /** The limit the row sets, under the name the intro's handlers read. */
    val setLimitItemUI: SetLimitItemUI? get() = item

    /** Shows [item]'s limit, for the first of its periods. */
    fun bind(item: SetLimitItemUI) {
        this.item = item
        selected = item.timePeriod?.firstOrNull()
        label.text = item.type + " " + (selected?.timePeriod ?: "")
    }

    fun resetInput() {
        input.setText("")
    }

    /** Shows the stored limit [option] of this row's type. */
    fun applyOption(option: LimitOption) {
        selected = item?.timePeriod?.firstOrNull { it.timePeriod == option.period } ?: selected
        input.setText(option.amount)
    }
}
