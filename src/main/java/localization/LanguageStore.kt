package localization

import android.content.SharedPreferences

/** Local settings store (language, direct play, search hints) kept in the app's shared preferences. */
class LanguageStore() {
    lateinit var localStorage: LocalStorage

    constructor(localStorage: LocalStorage) : this() { this.localStorage = localStorage }

    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?) : this() { deps = listOf(dep0) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    /** The locale preferences the DI builds it from (the selected language). */
    val profileDataSource: app.data.LocalePreferences get() = deps[0] as app.data.LocalePreferences

    /** The shared preferences the store reads and writes. */
    class LocalStorage(@JvmField val preferences: SharedPreferences)

    /** Whether tickets are played directly (saved by the ticket report screen). */
    fun isDirectPlayEnabled(): Boolean = localStorage.preferences.getBoolean("ENABLE_DIRECT_PLAYING", false)
}
