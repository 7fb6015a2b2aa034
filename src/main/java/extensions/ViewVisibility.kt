package extensions

import android.view.View
import views.ViewUtils

/** Shows the view when [shown], otherwise takes it out of the layout. */
fun View.setShown(shown: Boolean) = ViewUtils.setShown(this, shown)
