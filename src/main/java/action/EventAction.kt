package action

/** What the single event screen's lists ask it to do. */
abstract class EventAction

/** Open the event [eventId] in place of the current one. */
open class EventIdEvent(val eventId: Long) : EventAction()
