package extensions

import android.view.View
import views.ViewUtils

/** Shows a row's group of views (a selection's place in the row) when [shown], otherwise takes it out of the layout. */
fun View.setGroupShown(shown: Boolean) = ViewUtils.setShown(this, shown)

/** Shows a text when [shown], otherwise takes it out of the layout. */
fun View.setTextShown(shown: Boolean) = ViewUtils.setShown(this, shown)
