package app.events.ui

/** A tap on a match details selection (kind 0 its name, 1 its price, 2 its third text), as the holders name it: the list's selection click. */
typealias OnItemClickListener = SelectionClickListener
