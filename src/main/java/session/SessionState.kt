package session

/** Process-wide session globals: the start-up status code and the signed-in account's currency and auto cash-out choice. */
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
}
