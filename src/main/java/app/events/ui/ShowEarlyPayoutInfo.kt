/*
 * Event that carries an untyped list, so receivers must check the element types themselves.
 */
package app.events.ui

data class ShowEarlyPayoutInfo(val list: List<*>) : CartViewModel()
