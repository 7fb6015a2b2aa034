package app.keno

/** The Keno board (1 to 80) and its colour bands: green, blue, orange, the rest yellow. */
object KenoBallRanges {
    @JvmField val numbers: IntRange = 1..80
    @JvmField val greenRange: IntRange = 1..20
    @JvmField val blueRange: IntRange = 21..40
    @JvmField val orangeRange: IntRange = 41..60
}
