package app.click

/** Click payload of a bet boost card asking to open the match details of event [id]. */
open class ShowDetails(@JvmField var id: Long) : DateUtils()

/** The card's "open the match" payload in the form its click listener builds it (the event id set after). */
class FragmentComponent : ShowDetails(0) {
    var eventId: Long
        get() = id
        set(value) { id = value }
}
