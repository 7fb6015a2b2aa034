package ui

import android.view.View

/** View helpers under the name the settings' availability list uses; as views.ViewUtils. */
object ViewExtensions {
    /** Shows [view] or hides it (gone). */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) = views.ViewUtils.setVisible(view, visible)
}
