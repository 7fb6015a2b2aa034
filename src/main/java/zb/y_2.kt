package zb

/** The virtual race subtypes whose races the virtual racing screen lists. */
object y_2 {
    @JvmField
    val a: List<String> = listOf("VIRTUAL_HORSES", "VIRTUAL_DOGS")
}
