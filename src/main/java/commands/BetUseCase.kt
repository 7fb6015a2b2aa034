package commands

/** Use case for placing and cancelling bets, handed to the start-up tasks. */
open class BetUseCase
