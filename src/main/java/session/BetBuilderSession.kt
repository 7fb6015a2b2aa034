package session

/** The bet builder selections chosen in this session. */
object BetBuilderSession {
    @JvmField
    val selectedItems: MutableList<Any?> = ArrayList()
}
