package app.payments

/** What the retail-ticket payout dialog reports: dismissed, or confirmed with the ticket [PayoutRetailTicketEvent.code] and the typed payout code. */
sealed class PayoutDialogResult

/** The payout dialog was closed without a payout. */
object PayoutDialogDismissed : PayoutDialogResult()

/** The payout of ticket [code] was confirmed with the six-digit payout code [value]. */
class PayoutRetailTicketEvent(@JvmField val code: String, @JvmField val value: String) : PayoutDialogResult()

/** The wallet info widget asks to reload the balance (DispatchingClickListener 12). */
object RefreshWalletEvent
