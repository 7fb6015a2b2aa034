package be.evvaria.meridianbet.shared.ui.view.widget.limit

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.limit.ui.LimitInputView
import be.evvaria.meridianbet.core.modelui.limit.SetLimitItemUI
import limits.MainLimitAction

/** Holds the rows of limits the player can set; reports the rows' actions to [listener]. */
class SetLimitMainWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    var listener: ((MainLimitAction) -> Unit)? = null

    /** The limits the rows set (SetLimitStateHandler fills the rows from them). */
    var items: List<SetLimitItemUI> = emptyList()

    private val rows: List<LimitInputView>
        get() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<LimitInputView>()

    /** Puts [value] (the configuration's offered default) in each row still empty. */
    fun setDefaultValue(value: String?) {
        if (value == null) return
        rows.filter { it.input.text.isEmpty() }.forEach { it.input.setText(value) }
    }

    /** True when at least one row holds an amount and every amount entered is a number. */
    fun validate(): Boolean {
        val filled = rows.filter { it.input.text.isNotBlank() }
        return filled.isNotEmpty() && filled.all { it.input.text.toString().trim().toDoubleOrNull() != null }
    }

    fun isValid(): Boolean = validate()

    /** The rows with an amount, each as "TYPE:PERIOD:AMOUNT" (e.g. "DEPOSIT:DAILY:100"). */
    fun getForm(): List<String> = rows.filter { it.input.text.isNotBlank() }.map {
        it.item?.type + ":" + (it.selected?.timePeriod ?: "") + ":" + it.input.text.toString().trim()
    }
}
