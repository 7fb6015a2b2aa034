package be.evvaria.meridianbet.shared.ui.view.widget.limit

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import limits.MainLimitAction

/** Holds the rows of limits the player can set; reports the rows' actions to [listener]. */
class SetLimitMainWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var listener: ((MainLimitAction) -> Unit)? = null
}
