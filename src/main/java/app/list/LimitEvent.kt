package app.list

/** A tap on a row of the limits list: the menu id of the limit whose dialog it opens. */
class LimitEvent(@JvmField val itemId: Int)
