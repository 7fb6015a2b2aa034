package app.click

/** Click payload of a bet boost card asking to open the match details of event [id]. */
class ShowDetails(@JvmField val id: Long) : DateUtils()
