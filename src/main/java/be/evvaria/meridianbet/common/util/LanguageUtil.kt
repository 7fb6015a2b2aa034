package be.evvaria.meridianbet.common.util

import java.util.Locale

/** Applies the app language to the process locale. */
object LanguageUtil {
    @JvmStatic
    fun setLanguage(language: String) {
        Locale.setDefault(Locale.forLanguageTag(language))
    }

    /** The app language's code (e.g. "en"). */
    fun selectedLanguage(): String = Locale.getDefault().language
}
