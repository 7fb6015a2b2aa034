package tickets

/** Source of balance and ticket status updates for the ticket view model. */
open class BalanceFlow
