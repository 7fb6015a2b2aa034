package helpers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Small view helpers shared by the list adapters. */
object CommonHelpers {
    /** Inflates layout for a row of parent (the first argument only gives the context). */
    @JvmStatic
    fun inflate(context: ViewGroup, layout: Int, parent: ViewGroup?, attachToParent: Boolean): View =
        LayoutInflater.from(context.context).inflate(layout, parent, attachToParent)
}
