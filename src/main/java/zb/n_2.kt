package zb

/** The odds formats offered in the settings (the settings loader hands [a] on with the chosen one). */
object n_2 {
    @JvmField
    val a: List<String> = listOf("Decimal", "Fractional", "American")
}
