package app.settings

/** Per casino section: the flag the last page fetch of that section gave (CasinoGamesCacheLoader). */
object Branding {
    @JvmField
    val counts = HashMap<Int, Boolean>()
}
