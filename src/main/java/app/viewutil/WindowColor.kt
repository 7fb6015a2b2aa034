package app.viewutil

import android.view.Window

/** Colours the dialog's window (app.ui's form, under the name the casino dialogs import). */
fun setWindowColor(color: Int, window: Window) = app.ui.setWindowColor(color, window)
