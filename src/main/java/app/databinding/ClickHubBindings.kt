package app.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The views of a notification's lottery games row that the shared click listener (6) reads. */
class GarreLinHolder(@JvmField val garreLinGamesWidget: View)

/** The views of the bank account picker that the shared click listener (9) toggles. */
class WidgetBankAccountAutocompleteBinding(@JvmField val recyclerBankAccounts: RecyclerView, @JvmField val layoutInput: View)

/** The retail ticket payout code dialog's views (the app's bindings.PayoutRetailTicketConfirmBinding). */
typealias WidgetPayoutRetailTicketConfirmBinding = bindings.PayoutRetailTicketConfirmBinding

/** The wallet info widget's refresh button, which the shared click listener (12) disables while it refreshes. */
class WidgetWalletInfo2Binding(@JvmField val buttonRefresh: View)
