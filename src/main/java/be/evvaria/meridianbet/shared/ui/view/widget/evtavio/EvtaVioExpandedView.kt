package be.evvaria.meridianbet.shared.ui.view.widget.evtavio

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import evtavio.BetAction

/** The expanded view of an EvtaVio bet; reports the player's actions on it to [listener]. */
class EvtaVioExpandedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var listener: ((BetAction) -> Unit)? = null
}
