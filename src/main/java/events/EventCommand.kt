package events

/** A command sent on the account's command flow to the screens observing it. */
sealed class EventCommand {
    /** The account check failed; [reason] tells why. */
    class Failure(val reason: Any?) : EventCommand()
}
