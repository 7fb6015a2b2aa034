package app.evtavio.ui

import app.ui.BaseDialogFragment

/** Base of the ticket cash-out dialog (CashOutDialog): the host its click and result handlers act on. */
abstract class LegacyHost : BaseDialogFragment()
