package texts

/** Texts translated by key: the loaded translations, the key itself when none is loaded. */
object TextFormatter {
    @JvmField
    val translations: MutableMap<String, String> = HashMap()

    @JvmStatic
    fun translate(key: String): String = translations[key] ?: key
}
