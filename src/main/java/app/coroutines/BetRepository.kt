package app.coroutines

/** A repository the check-in, payment, report and betting view models are given. */
open class BetRepository
