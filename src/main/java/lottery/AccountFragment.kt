package lottery

/** The Lucky Six board. */
object AccountFragment {
    /** The numbers a Lucky Six ticket picks from. */
    @JvmField
    val numberRange: IntRange = 1..48
}
