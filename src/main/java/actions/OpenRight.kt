package actions

/** Event of the Keno balls screen: the right drawer (the ticket) opened. */
object OpenRight
