package app.jackpot

import be.evvaria.meridianbet.core.usecase.model.HandleSocketReponseValue

// kind selects which socket event the first argument is forwarded as
internal class SocketUpdateHandler(private val handler: SocketManager, private val args: Array<Any>, private val kind: Int) : suspend (Any?) -> Unit {

    /** The coroutine builder's form (SocketEventListener); the completion is the builder's. */
    constructor(handler: SocketManager, args: Array<Any>, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(handler, args, kind)

    /** Run as a launched coroutine's block. */
    override suspend fun invoke(scope: Any?) = invoke()

    suspend fun invoke() {

        // Any kind other than 0 or 1 is treated as a mission rank update.
        val event = when (kind) {
            0 -> {
                // Only args[0] is used and it is sent as its string form, so args must not be
                // empty.
                HandleSocketReponseValue("account-balance-update", args[0].toString())
            }

            1 -> {
                HandleSocketReponseValue("account-casino-promotion-progress-update", args[0].toString())
            }

            else -> {
                HandleSocketReponseValue("player-mission-rank-update", args[0].toString())
            }
        }
        handler.repository.execute(event)
    }
}
