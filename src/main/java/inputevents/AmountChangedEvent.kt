package inputevents

/** Sent by an amount field after its amount changed. */
object AmountChangedEvent
