package app.ui

/** The ticket history dialog's injecting base, under the name the dialog extends. */
typealias HiltBaseFragmentD51 = HiltTicketHistoryDialogFragment
