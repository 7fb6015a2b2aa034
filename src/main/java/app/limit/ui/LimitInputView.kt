package app.limit.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import be.evvaria.meridianbet.core.modelui.limit.LimitTimePeriodUI
import be.evvaria.meridianbet.core.modelui.limit.SetLimitItemUI

/**
 * One row of the set-limit widget (SetLimitMainWidget): the limit it sets ([item]) and the time
 * period chosen for it ([selected]); reports each change to [listener] (TimePeriodCallback).
 */
class LimitInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var item: SetLimitItemUI? = null

    var selected: LimitTimePeriodUI? = null

    var listener: ((Any) -> Unit)? = null
}
