package events

/** An event of the lifetime-profit dialog; kind 2 closes it. */
class ProfitEvent(@JvmField val profit: Any?, @JvmField val kind: Int)
