package app.viewutil

import android.widget.TextView

/** Shows [first], [second] and [third] one after the other in [view]. */
fun setTextConcat(first: String, second: String, third: String, view: TextView) {
    view.text = first + second + third
}
