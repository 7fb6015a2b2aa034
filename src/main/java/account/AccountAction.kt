package account

/** What the casino's profile area asks of the activity. */
sealed class AccountAction

object RefreshAccount : AccountAction()
object OpenDeposit : AccountAction()
data class OpenLink(val url: String) : AccountAction()
