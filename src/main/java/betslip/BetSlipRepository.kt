package betslip

/** Repository for the bet slip and its ticket files. */
open class BetSlipRepository
