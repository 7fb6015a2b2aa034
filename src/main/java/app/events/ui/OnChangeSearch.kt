/*
 * Event that carries the current search query text, sent as a CartViewModel subtype.
 */
package app.events.ui

data class OnChangeSearch(val query: String) : CartViewModel()
