package be.evvaria.meridianbet.shared.ui.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.NotificationsUI

/** A notification's GarreLin games shown as a horizontal pager; [selected] is the game in view. */
class WidgetNotificationGarreLinGames @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) }

    var notification: NotificationsUI? = null

    var selected: Int = 0

    init {
        addView(list)
    }

    /** Moves the pager to [position] and makes that game the selected one. */
    fun scrollTo(position: Int) {
        selected = position
        list.scrollToPosition(position)
    }
}
