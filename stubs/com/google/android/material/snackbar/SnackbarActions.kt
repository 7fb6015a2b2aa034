// Stands in for the minified Material library's Snackbar action click (R8 named it Snackbar.a):
// the action's listener runs, then the snackbar is dismissed.
package com.google.android.material.snackbar

import android.view.View

object SnackbarActions {
    @JvmStatic
    fun a(snackbar: Snackbar, listener: View.OnClickListener, view: View) {
        listener.onClick(view)
        snackbar.dismiss()
    }
}
