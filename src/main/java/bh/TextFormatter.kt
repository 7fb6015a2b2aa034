package bh

import android.content.Context

/** The casino's translated texts (hands on to the app's translator). */
object TextFormatter {
    fun getString(id: Int, context: Context): String = app.i18n.Translator.translate(id, context)
}
