package resource

/** A result held for a screen: the resource a load answered, null before it answered. */
class StoreHandle(@JvmField val state: Resource<Any?>?)
