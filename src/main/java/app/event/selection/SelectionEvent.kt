package app.event.selection

/** Base of the events a selection widget (bet or casino game) sends to its screen. */
abstract class SelectionEvent
