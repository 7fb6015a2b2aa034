package helpers

/** Texts by key for the match header's result strip: the server's translation, else the key. */
object TextFormatter {
    @JvmStatic
    fun translate(key: String): String = app.i18n.Translator.translate(key)
}
