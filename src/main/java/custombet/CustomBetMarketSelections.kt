package custombet

/** Ids of the selections picked in the custom bet (bet builder) of the open market. */
object CustomBetMarketSelections {
    @JvmField
    val selectionsIds: MutableList<String> = ArrayList()
}
