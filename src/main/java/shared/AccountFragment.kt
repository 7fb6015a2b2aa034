package shared

/** The Keno board's default range of balls. */
object AccountFragment {
    @JvmField val DEFAULT_RANGE: IntRange = 1..80
}
