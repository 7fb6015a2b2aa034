package evtavio

/** Clears the expanded bet. */
object ClearEvent : BetAction()
