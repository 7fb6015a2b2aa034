package timer

/** A timer whose work runs in a child coroutine scope. */
open class TimerTask
