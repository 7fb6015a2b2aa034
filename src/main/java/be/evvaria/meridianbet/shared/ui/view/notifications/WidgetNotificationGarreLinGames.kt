package be.evvaria.meridianbet.shared.ui.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.NotificationsUI

/**
 * A notification's GarreLin games shown as a horizontal pager; [position] is the game in view (kept off
 * the first and the last one, so its neighbours show on both sides).
 */
class WidgetNotificationGarreLinGames @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) }

    @JvmField var notification: NotificationsUI? = null

    @JvmField var position: Int = initialPosition

    /** The game in view, under the name the click hub uses. */
    var selected: Int
        get() = position
        set(value) { position = value }

    init {
        addView(list)
    }

    /** Moves the pager to [position] and makes that game the selected one. */
    fun scrollTo(position: Int) {
        this.position = position
        showPosition(position)
    }

    /** Brings the game at [position] into view. */
    fun showPosition(position: Int) {
        list.scrollToPosition(position)
    }

    companion object {
        /** The pager starts on the second game, off the first one. */
        @JvmField val initialPosition: Int = 1

        /** Makes [position] the game in view (the pager's posted step). */
        @JvmStatic
        fun applyPosition(widget: WidgetNotificationGarreLinGames, position: Int) {
            widget.scrollTo(position)
        }
    }
}
