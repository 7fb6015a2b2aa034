package app.click

import boost.BoostActionListener

/** The state a boost card is bound with (expanded, rows per card, its action callback): the boost list's listener. */
typealias AvailabilityFragment = BoostActionListener

/** The boost card's action callback, as the card's click listeners call it. */
val BoostActionListener.onBraraTroAction: (DateUtils) -> Unit get() = onAction
