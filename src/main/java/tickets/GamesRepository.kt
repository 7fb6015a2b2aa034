package tickets

/** Repository for tickets, reports and stakes used by the ticket view model. */
open class GamesRepository
