package localization

import android.content.SharedPreferences

/** Local settings store (language, direct play, search hints) kept in the app's shared preferences. */
class LanguageStore() {
    lateinit var localStorage: LocalStorage

    constructor(localStorage: LocalStorage) : this() { this.localStorage = localStorage }

    /** The DI's form: built from the locale preferences, whose general preferences it reads and writes. */
    constructor(profileDataSource: app.data.LocalePreferences) : this() {
        this.profileDataSource = profileDataSource
        this.localStorage = LocalStorage(profileDataSource.preferences)
    }

    /** The locale preferences the DI builds it from (the selected language). */
    lateinit var profileDataSource: app.data.LocalePreferences

    /** The shared preferences the store reads and writes. */
    class LocalStorage(@JvmField val preferences: SharedPreferences)

    /** Whether tickets are played directly (saved by the ticket report screen). */
    fun isDirectPlayEnabled(): Boolean = localStorage.preferences.getBoolean("ENABLE_DIRECT_PLAYING", false)
}
