package be.evvaria.meridianbet.core.modelui

import androidx.annotation.StringRes

/** One row of the profile dialog: the menu item id it opens and its label. */
data class ProfileDialogFieldUI(val id: Int, @StringRes val label: Int)
