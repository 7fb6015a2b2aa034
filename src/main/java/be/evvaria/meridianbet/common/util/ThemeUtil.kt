package be.evvaria.meridianbet.common.util

import android.content.Context
import android.content.res.Configuration

/** Theme helpers: isNM tells whether the context shows the night (dark) theme; the DI builds one on the application. */
class ThemeUtil(@JvmField val context: Context) {
    companion object {
    @JvmStatic
    fun isNM(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
}
