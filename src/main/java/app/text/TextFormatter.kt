package app.text

import android.content.Context

/** Display settings for texts and odds. */
object TextFormatter {
    /** The odds format the player chose ("Decimal" by default). */
    @JvmStatic
    var oddsType: String = "Decimal"

    /** Translates a string resource: the server translation keyed by the resource name, else the resource text. */
    @JvmStatic
    fun getTranslator(context: Context): (Int) -> String = { id ->
        TranslationStore.translations[context.resources.getResourceEntryName(id)] ?: context.getString(id)
    }

    /** Translates one string resource id the same way as [getTranslator]. */
    @JvmStatic
    fun format(id: Int, context: Context): String =
        TranslationStore.translations[context.resources.getResourceEntryName(id)] ?: context.getString(id)

    /** Translates a text by its key: the server translation, else the key itself. */
    @JvmStatic
    fun format(key: String): String = TranslationStore.translations[key] ?: key

    /** The translation of [key] (the casino search's panels), as [format]. */
    fun text(key: String): String = format(key)

    /** Same as [format]. */
    @JvmStatic
    fun getString(id: Int, context: Context): String = format(id, context)

    /** The server translation of a string keyed by its resource [name], else the name itself. */
    @JvmStatic
    fun stringResource(name: String): String = TranslationStore.translations[name] ?: name
}
