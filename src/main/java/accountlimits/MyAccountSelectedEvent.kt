package accountlimits

/** A tap on the account menu row with menu id [itemId]. */
class MyAccountSelectedEvent(@JvmField val itemId: Int)
