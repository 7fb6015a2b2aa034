package myaccount

import androidx.recyclerview.widget.RecyclerView

// The my-account lists whose clicks go through the hub app.events.ui.ClickDispatcher (kinds 23-26).

/** A casino promotion's header was tapped: its player promotion id, "" to close it. */
class PromotionSelectedEvent(@JvmField val playerPromotionId: String)

class PromotionHost(@JvmField val listener: (Any) -> Unit)

/** A my-account row was tapped. */
class MyAccountSelectedEvent(@JvmField val id: Int)

class LimitsAdapter(@JvmField val listener: (Any) -> Unit)

/** The casino transfers list; the open (selected) transfer by id, "" for none. */
abstract class CasinoTransferAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedTransactionId: String = ""
}

/** The account transfers list; the open (selected) transfer by id, "" for none. */
abstract class AccountTransferAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedTransactionId: String = ""
}
