package app.text

/** The server translations (key to text) loaded at start-up. */
object TranslationStore {
    @JvmStatic
    val translations: MutableMap<String, String> = HashMap()
}
