package app.i18n

import android.content.Context
import androidx.annotation.StringRes
import app.text.TranslationStore

/** Looks texts up in the server's translations, falling back to the key or the app's own string. */
object Translator {
    @JvmStatic
    fun translate(key: String): String = TranslationStore.translations[key] ?: key

    @JvmStatic
    fun translate(@StringRes id: Int, context: Context?): String {
        context ?: return ""
        return TranslationStore.translations[context.resources.getResourceEntryName(id)] ?: context.getString(id)
    }
}
