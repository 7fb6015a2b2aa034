package app.ui

import android.graphics.drawable.ColorDrawable
import android.view.Window

/** Paints a dialog window's background in [color] (e.g. transparent). */
fun setWindowColor(color: Int, window: Window) {
    window.setBackgroundDrawable(ColorDrawable(color))
}
