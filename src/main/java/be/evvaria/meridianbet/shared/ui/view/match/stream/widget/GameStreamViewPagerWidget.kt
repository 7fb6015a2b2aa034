package be.evvaria.meridianbet.shared.ui.view.match.stream.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The match stream pager of the match screen; its page events go to [onEvent]. */
class GameStreamViewPagerWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var onEvent: ((Any?) -> Any?)? = null
}
