package resource

/** Wrapper for a value posted once to LiveData. */
class Event<out T>(@JvmField val content: T)
