package app.events.ui

/** One-shot effect that an event screen's rows hand to the screen (select, search, pin, ...). */
abstract class UiEffect

/** The same effect type under the name the effect classes use. */
typealias CartViewModel = UiEffect
