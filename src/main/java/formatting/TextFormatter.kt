package formatting

import android.content.Context

/** Text helpers: a translator turns a string resource id into the text of the given context. */
object TextFormatter {
    @JvmStatic
    fun getTranslator(context: Context): (Int) -> String = { id -> context.getString(id) }

    /** The server's translation of [key] (the key itself when there is none). */
    @JvmStatic
    fun getText(key: String): String = app.i18n.Translator.translate(key)

    /** The translated text of string resource [id] (the server's translation, else the resource text). */
    @JvmStatic
    fun formatText(id: Int, context: Context): String = app.i18n.Translator.translate(id, context)
}
