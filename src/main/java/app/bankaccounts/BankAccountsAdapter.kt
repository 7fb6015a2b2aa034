package app.bankaccounts

import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI

/** The bank accounts list as the shared click listener (DispatchingClickListener 18) names it. */
typealias BankAccountsAdapter = adapters.BankAccountAdapter

/** A list of bank configurations; a tap on one goes to [onConfigSelected] (DispatchingClickListener 19). */
class BankConfigAdapter(@JvmField val onConfigSelected: (BankConfigItemUI) -> Unit)
