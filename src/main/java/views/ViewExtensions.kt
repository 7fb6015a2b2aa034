package views

import android.view.View

/** Shows the view when [show], otherwise takes it out of the layout. */
fun View.visible(show: Boolean) = ViewUtils.setVisible(this, show)

fun View.enable(enabled: Boolean) = ViewUtils.setEnabled(this, enabled)
