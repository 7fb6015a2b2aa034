package tickets

/** Repository for ticket cash-outs. */
open class CashOutRepository
