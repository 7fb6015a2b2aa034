package events

/** An event a screen hands to its event handler. */
open class ScreenEvent

/** A screen event that carries the target the handler should open. */
class TargetEvent(val target: Any?) : ScreenEvent()
