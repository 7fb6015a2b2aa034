package be.evvaria.meridianbet.shared.ui.view.widget.bottombar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import be.evvaria.meridianbet.common.enumumeration.MenuEvent

/** Bottom navigation bar view: reports item presses as [MenuEvent]s; only [longClickablePositions] react to a long press. */
class BottomBarItemWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField var longClickablePositions: List<Int> = emptyList()

    @JvmField var onMenuEvent: ((MenuEvent) -> Unit)? = null
}
