package be.evvaria.meridianbet.shared.ui.view.home

import com.google.android.material.appbar.AppBarLayout

/** App bar behaviour of the home screen: the app bar scrolls only with the content, not when dragged by itself. */
class `NewHomeFragment$initListeners$1` : AppBarLayout.Behavior() {
    init {
        setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })
    }
}
