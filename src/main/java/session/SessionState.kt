package session

import com.google.gson.JsonElement

/**
 * Process-wide session globals: the start-up status code, the signed-in account (its id, whether a
 * player is signed in) and its currency and auto cash-out choice. MainViewModel keeps the account
 * part with the account it reads.
 */
object SessionState {
    @JvmField
    var status: Int = 0

    @JvmField
    var currencyCode: String = ""

    @JvmField
    var automaticCashOut: Boolean = false

    /** The signed-in player's id; empty when nobody is signed in. */
    @JvmField
    var playerId: String = ""

    /** The signed-in player's account id; null when nobody is signed in. */
    @JvmField
    var userId: Long? = null

    @JvmField
    var loggedIn: Boolean = false

    /** Keeps the account the server answered (null when nobody is signed in). */
    @JvmStatic
    fun update(account: JsonElement?) {
        userId = account?.takeIf { it.isJsonObject }?.asJsonObject?.get("accountId")?.takeIf { !it.isJsonNull }?.asString?.toLongOrNull()
        loggedIn = userId != null
        playerId = userId?.toString().orEmpty()
    }
}
