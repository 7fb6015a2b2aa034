package storage

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app language the player picked, kept in shared preferences. */
class LanguageStorage() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, kind: Int) : this() { deps = listOf(dep0, kind) }

    /** The DI's form with the account's server source and store. */
    constructor(repository: app.data.flows.AccountSyncManager, kind: Int) : this(repository as Any?, kind) { this.repository = repository }

    /** The account's server source and store the DI built it with. */
    lateinit var repository: app.data.flows.AccountSyncManager

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    private lateinit var preferences: SharedPreferences

    constructor(preferences: SharedPreferences) : this() { this.preferences = preferences }


    suspend fun load(): String? = withContext(Dispatchers.IO) { preferences.getString("language", null) }
}
