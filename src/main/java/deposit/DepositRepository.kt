package deposit

/** Repository of the player's deposit accounts and documents, as the verification view model is given it. */
class DepositRepository
