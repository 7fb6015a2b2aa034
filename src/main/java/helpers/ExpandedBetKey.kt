package helpers

/** Key of the bet whose details are shown expanded in my bets; "" when none is. */
var expandedBetKey: String = ""
