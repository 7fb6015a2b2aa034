/*
 * Event that names one selection by id; @JvmField exposes the id to Java as a plain field.
 */
package app.events.ui

data class AddRemoveSelection(@JvmField val selectionId: String) : CartViewModel()
