package app.text

/** Display settings for texts and odds. */
object TextFormatter {
    /** The odds format the player chose ("Decimal" by default). */
    @JvmStatic
    var oddsType: String = "Decimal"
}
