package be.evvaria.meridianbet.shared.ui.view.widget.bottombar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.event.selection.SelectionEvent

/** The expanded bottom bar (bet or casino game shortcuts); picks go to [onEvent]. */
class ExpandedBottomBarWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    @JvmField var onEvent: ((SelectionEvent) -> Unit)? = null
}
