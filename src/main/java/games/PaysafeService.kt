package games

/** Service for Paysafe payments and settings, injected into the ticket view model. */
open class PaysafeService
