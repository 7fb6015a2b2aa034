package domain

/** A repository the report filter view model loads tickets and bets through. */
open class OddsRepository
