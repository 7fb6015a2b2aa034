package app.wallet

/** What the wallet's balance panel asks for. */
sealed class WalletAction

/** Cancel the pending withdrawal (its reserved funds go back to the balance). */
object WithdrawAction : WalletAction()

/** Read the account and its balances again. */
object RefreshAction : WalletAction()

/** Show the balances again after they were hidden. */
object ClearFilterAction : WalletAction()

/** Read the account's details again. */
object ShowDetailsAction : WalletAction()
